// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.PageSetEntity), which no registry serves.
// A set of emoticon panel pages with its icon and whether a page indicator is shown for it.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PageSetEntity<T extends PageEntity> {
    protected final String uuid = UUID.randomUUID().toString();
    protected final List<T> pageEntityList = new ArrayList<>();
    protected int iconUri;
    protected boolean showIndicator = true;

    public String getUuid() {
        return uuid;
    }

    public List<T> getPageEntityList() {
        return pageEntityList;
    }

    public int getPageCount() {
        return pageEntityList.size();
    }

    public int getIconUri() {
        return iconUri;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }
}
