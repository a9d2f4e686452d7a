/*
 * Feeds a view pager one picture fragment per URL, optionally paired with a caption taken from the
 * matching HTML paragraph of a text block. Callers pick the mode with setDataWithText, which sets
 * captions and mode 1, or setPictureUrls, which sets mode 0. getItem then packs the URL, caption,
 * position, count, toolbar title and mode into the fragment's arguments. A fragment's close action
 * is relayed to the PageSelectListener together with its position.
 */
package app.config.gallery.pager;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.pelnevik.www.covermedia.ui.fragment.NewsDetailPicFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PicturePagerAdapter extends FragmentPagerAdapter {
    protected String[] pictureUrls;
    protected List<String> descriptions;
    protected String toolbarTitle = "";
    /**
     * {@link #mode} = 0,无描述；
     * {@link #mode} = 1, 有描述；
     */
    protected int mode = 1;

    public PicturePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(final int position) {
        NewsDetailPicFragment fm = new NewsDetailPicFragment();
        Bundle args = new Bundle();
        args.putString("pic", pictureUrls[position]);
        // Captions pair with pictures by index, and pictures beyond the last paragraph get no
        // "dsc" argument.
        if (descriptions != null && descriptions.size() > position) {
            args.putString("dsc", descriptions.get(position));
        }
        args.putInt("index", position);
        args.putInt("count", getCount());
        args.putString("fm_toolbar_title", toolbarTitle);
        args.putInt("mode", mode);
        fm.setArguments(args);
        fm.setCloseListener(new NewsDetailPicFragment.PicFragmentCloseListener() {
            @Override
            public void close() {
                // Reports the page whose fragment was closed, using the position captured by this
                // getItem call.
                notifyPageSelected(position);
            }

        });
        return fm;
    }

    private PageSelectListener pageListener;

    public void setPageListener(PageSelectListener listener) {
        this.pageListener = listener;
    }

    private void notifyPageSelected(int position) {
        if (pageListener != null) {
            pageListener.onPageSelected(position);
        }
    }

    @Override
    public int getCount() {
        // With no URLs set the pager shows zero pages, which means getItem is never asked for an
        // index into a null array.
        return pictureUrls == null ? 0 : pictureUrls.length;
    }

    /**
     * Returns null for empty text and otherwise the inner text of each paragraph in order. For
     * example, "<p class=x>A</p><p>B</p>" gives ["A", "B"], while a start tag with no later "</p>"
     * adds no entry.
     */
    public List<String> parseParagraphs(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        List<String> result = new ArrayList<>();
        try {
            // Line endings are normalised first, so \r\n and a lone \r both become \n inside the
            // captions.
            text = text.replaceAll("\r\n", "\n").replaceAll(
                    "\r", "\n");
            Pattern pattern = Pattern.compile("<p.*?>");
            Matcher matcher = pattern.matcher(text);
            int paragraphStart = 0, paragraphEnd = 0;
            while (matcher.find()) {
                paragraphStart = matcher.end();
                paragraphEnd = text.indexOf("</p>", paragraphStart);
                if (paragraphEnd < paragraphStart)
                    continue;
                result.add(text.substring(paragraphStart, paragraphEnd));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String getDescription(int position) {
        // A position past the last caption, or a null caption list, yields an empty string rather
        // than null.
        if (descriptions != null && position < descriptions.size()) {
            return descriptions.get(position);
        }
        return "";
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setDataWithText(String text, String[] data) {
        this.pictureUrls = data;
        this.descriptions = parseParagraphs(text);
        this.mode = 1;
    }

    public void setPictureUrls(String[] pictureUrls) {
        this.pictureUrls = pictureUrls;
        mode = 0;
    }

    public void setToolbarTitle(String toolbarTitle) {
        // A null title is ignored and the previous value is kept, so the fragment arguments never
        // carry a null title.
        if (toolbarTitle == null) {
            return;
        }
        this.toolbarTitle = toolbarTitle;
    }

    public interface PageSelectListener {
        void onPageSelected(int position);
    }
}
