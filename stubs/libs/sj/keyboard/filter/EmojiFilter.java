// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.filter.EmojiFilter), which no registry serves.
// Shows the default emoji that have a drawable as images in the text field: each newly typed or
// inserted occurrence gets an ImageSpan sized to the text. Emoji without a drawable (all of this
// stand-in's defaults) stay text and are drawn by the system emoji font.
package sj.keyboard.filter;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import sj.keyboard.EmojiBean;
import sj.keyboard.data.DefEmoticons;
import sj.keyboard.interfaces.EmoticonFilter;

public class EmojiFilter extends EmoticonFilter {

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        if (lengthAfter <= 0) {
            return;
        }
        Editable editable = editText.getText();
        if (editable == null) {
            return;
        }
        int end = Math.min(editable.length(), start + lengthAfter);
        String inserted = editable.subSequence(start, end).toString();
        int size = editText.getLineHeight();
        for (EmojiBean bean : DefEmoticons.getDefEmojiArray()) {
            if (bean.icon == 0 || bean.emoji == null || bean.emoji.isEmpty()) {
                continue;
            }
            int from = 0;
            int idx;
            while ((idx = inserted.indexOf(bean.emoji, from)) >= 0) {
                int s = start + idx;
                int e = s + bean.emoji.length();
                if (editable.getSpans(s, e, ImageSpan.class).length == 0) {
                    Drawable d = editText.getResources().getDrawable(bean.icon, editText.getContext().getTheme());
                    d.setBounds(0, 0, size, size);
                    editable.setSpan(new ImageSpan(d), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = idx + bean.emoji.length();
            }
        }
    }
}
