// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.EmoticonPageSetEntity), which no registry
// serves. A set of emoticon pages built from one emoticon list: the Builder cuts the list into
// pages of line x row cells (one cell fewer when a delete cell is shown), each page getting its
// view from the given PageViewInstantiateListener.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

@SuppressWarnings("rawtypes")
public class EmoticonPageSetEntity<T> extends PageSetEntity<EmoticonPageEntity> {
    private final int line;
    private final int row;
    private final EmoticonPageEntity.DelBtnStatus delBtnStatus;
    private final List<T> emoticonList;

    EmoticonPageSetEntity(Builder<T> builder) {
        this.line = builder.line;
        this.row = builder.row;
        this.delBtnStatus = builder.delBtnStatus;
        this.emoticonList = builder.emoticonList;
        this.iconUri = builder.iconUri;
        this.showIndicator = builder.showIndicator;
    }

    public int getLine() {
        return line;
    }

    public int getRow() {
        return row;
    }

    public EmoticonPageEntity.DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public static class Builder<T> {
        private int line = 3;
        private int row = 7;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        private List<T> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener pageViewInstantiateListener;
        private int iconUri;
        private boolean showIndicator = true;

        public Builder() {
        }

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus showDelBtn) {
            this.delBtnStatus = showDelBtn;
            return this;
        }

        public Builder<T> setEmoticonList(ArrayList<T> emoticonList) {
            this.emoticonList = emoticonList == null ? new ArrayList<T>() : emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
            this.pageViewInstantiateListener = pageViewInstantiateListener;
            return this;
        }

        public Builder<T> setIconUri(int iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        public Builder<T> setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
            return this;
        }

        @SuppressWarnings("unchecked")
        public EmoticonPageSetEntity<T> build() {
            EmoticonPageSetEntity<T> set = new EmoticonPageSetEntity<>(this);
            int perPage = Math.max(1, line * row - (delBtnStatus.isShow() ? 1 : 0));
            for (int start = 0; start < emoticonList.size(); start += perPage) {
                int end = Math.min(emoticonList.size(), start + perPage);
                EmoticonPageEntity<T> page = new EmoticonPageEntity<>();
                page.setLine(line);
                page.setRow(row);
                page.setDelBtnStatus(delBtnStatus);
                // Each page gets its own copy of its slice in this stub. The library hands each
                // page a subList view of the set's list, so later changes to that list reach its
                // pages there but not here.
                page.setEmoticonList(new ArrayList<>(emoticonList.subList(start, end)));
                page.setIPageViewInstantiateItem(pageViewInstantiateListener);
                set.pageEntityList.add(page);
            }
            return set;
        }
    }
}
