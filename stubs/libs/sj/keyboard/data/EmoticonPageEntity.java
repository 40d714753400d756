// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.EmoticonPageEntity), which no registry
// serves. One page of emoticons: the emoticons on it, its grid size (line rows; row is the number
// of cells per line) and where its delete cell goes.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

public class EmoticonPageEntity<T> extends PageEntity {

    /** Where a page's delete cell goes: none, right after the last emoticon, or in the last cell. */
    public enum DelBtnStatus {
        GONE, FOLLOW, LAST;

        public boolean isShow() {
            return this != GONE;
        }
    }

    private List<T> emoticonList = new ArrayList<>();
    private int line;
    private int row;
    private DelBtnStatus delBtnStatus = DelBtnStatus.GONE;

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    public void setEmoticonList(List<T> emoticonList) {
        this.emoticonList = emoticonList;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public void setDelBtnStatus(DelBtnStatus delBtnStatus) {
        this.delBtnStatus = delBtnStatus;
    }
}
