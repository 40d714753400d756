// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.EmojiBean), which no registry serves.
// One emoji: its text and its drawable (0 when the emoji is shown as text).
package sj.keyboard;

public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
