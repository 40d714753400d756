// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.AppBean), which no registry serves.
// One entry of the "apps" panel grid: an icon and a name.
package sj.keyboard.data;

public class AppBean {
    private final int icon;
    private final String funcName;

    public AppBean(int icon, String funcName) {
        this.icon = icon;
        this.funcName = funcName;
    }

    public int getIcon() {
        return icon;
    }

    public String getFuncName() {
        return funcName;
    }
}
