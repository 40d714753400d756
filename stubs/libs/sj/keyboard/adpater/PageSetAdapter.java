// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.adpater.PageSetAdapter), which no registry serves.
// The pager adapter of the emoticon panel: the pages of all added page sets, one after another,
// each page's view coming from its PageEntity.
package sj.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.PageEntity;
import sj.keyboard.data.PageSetEntity;

public class PageSetAdapter extends PagerAdapter {
    private final List<PageSetEntity<?>> pageSetEntityList = new ArrayList<>();

    public PageSetAdapter() {
    }

    public List<PageSetEntity<?>> getPageSetEntityList() {
        return pageSetEntityList;
    }

    public void add(PageSetEntity<?> pageSetEntity) {
        add(pageSetEntityList.size(), pageSetEntity);
    }

    public void add(int index, PageSetEntity<?> pageSetEntity) {
        if (pageSetEntity == null) {
            return;
        }
        pageSetEntityList.add(index, pageSetEntity);
        notifyDataSetChanged();
    }

    /** The pager position of the first page of the set. */
    public int getPageSetStartPosition(PageSetEntity<?> pageSetEntity) {
        int count = 0;
        for (PageSetEntity<?> set : pageSetEntityList) {
            if (set == pageSetEntity) {
                return count;
            }
            count += set.getPageCount();
        }
        return 0;
    }

    /** The page set holding the page at the pager position, or null. */
    public PageSetEntity<?> getPageSetAt(int position) {
        for (PageSetEntity<?> set : pageSetEntityList) {
            if (position < set.getPageCount()) {
                return set;
            }
            position -= set.getPageCount();
        }
        return null;
    }

    public PageEntity getPageEntity(int position) {
        for (PageSetEntity<?> set : pageSetEntityList) {
            if (position < set.getPageCount()) {
                return set.getPageEntityList().get(position);
            }
            position -= set.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity<?> set : pageSetEntityList) {
            count += set.getPageCount();
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageEntity page = getPageEntity(position);
        View view = page == null ? null : page.instantiateItem(container, position, page);
        if (view == null) {
            view = new View(container.getContext());
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
