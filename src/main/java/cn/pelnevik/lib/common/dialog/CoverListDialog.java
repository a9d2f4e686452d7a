/*
 * Shows a titled list of strings from an array resource in a dialog and reports the tapped
 * position. The night-mode preference is read once at construction for the background and
 * dividers. It is read again in each getView call for the item backgrounds, so a change while the
 * dialog is open affects only rows drawn afterwards. An item click records itemClicked, dismisses
 * the dialog and then calls the listener.
 */
package cn.pelnevik.lib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.lib.common.res.Drawables;
import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;
import app.lib.common.res.Strings;
import app.lib.common.res.Styles;

import cn.pelnevik.lib.common.manager.PreferenceUtils;

/**
 * 显示列表
 */
public class CoverListDialog extends Dialog {

    private TextView        titleView;
    private LinearLayout    rootLayout;
    private ListView        listView;

    private Context context;
    private ItemsAdapter adapter;
    /**
     * Stays false until an item is tapped; dismissing the dialog by other means leaves it false.
     */
    private boolean itemClicked = false;

    /**
     * 构造方法
     *
     * @param context Context
     */
    public CoverListDialog(Context context) {
        super(context, Styles.dialog_style);
        // Content view first, so initViews can find its children.
        this.setContentView(Layouts.dialog_cover_list);
        this.context = context;
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = (LinearLayout) findViewById(Ids.layout_dialog_body);
        titleView = (TextView) findViewById(Ids.tv_list_title);
        listView = (ListView) findViewById(Ids.list_view);
        applyTheme();
    }

    /**
     * apply theme to views
     */
    private void applyTheme() {
        Drawable divider;
        // A missing preference counts as day mode.
        if (PreferenceUtils.getBooleanWithDefault(getContext(),
                context.getString(Strings.key_night_mode), false)) {
            rootLayout.setBackgroundResource(Drawables.dialog_bg_night);
            divider = context.getResources().getDrawable(Drawables.divider_night);
        } else {
            rootLayout.setBackgroundResource(Drawables.dialog_bg);
            divider = context.getResources().getDrawable(Drawables.divider);
        }
        // The same drawable object serves as the divider for both the container and the list.
        rootLayout.setDividerDrawable(divider);
        listView.setDivider(divider);
    }

    /**
     * 用于判断是否有点击事件
     * @return boolean 是否点击
     */
    public boolean isItemClicked() {
        return itemClicked;
    }

    /**
     * 设置点击条目的监听
     * @param resId int 关联的id
     * @param listener DialogInterface.OnClickListener 监听事件
     */
    public void setItems(int resId, final DialogInterface.OnClickListener listener) {
        // Each call replaces any earlier adapter and click listener.
        CharSequence[] items = context.getResources().getTextArray(resId);
        adapter = new ItemsAdapter(context, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before dismiss, so code run on dismissal already sees true. The listener
                // then gets a null DialogInterface and the row index, which is also the array
                // index; listener must not be null, since each click calls it.
                itemClicked = true;
                dismiss();
                listener.onClick(null, position);
            }
        });
    }

    /**
     * 设置标题的文本
     * @param titleText String
     */
    public void setTitleText(String titleText) {
        int visibility;
        // Null or empty text clears the title and removes it from the layout with GONE.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            visibility = View.VISIBLE;
        } else {
            titleView.setText("");
            visibility = View.GONE;
        }
        titleView.setVisibility(visibility);
    }

    /**
     * Resolves the string and hands it to setTitleText, so an empty resource string hides the
     * title too.
     */
    @Override
    public void setTitle(int resId) {
        String title = context.getString(resId);
        setTitleText(title);
    }

    /**
     * Caches the row's text view in the row's tag, so findViewById is skipped on reuse.
     */
    private static class ItemViewHolder {

        public TextView textView;
    }

    /**
     * item 的适配器
     */
    private static class ItemsAdapter extends BaseAdapter {

        private Context context;
        private CharSequence[] items;
        private LayoutInflater inflater;

        /**
         * 构造方法
         * @param context Context
         * @param items  CharSequence[]
         */
        public ItemsAdapter(Context context, CharSequence[] items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.length;
        }

        /**
         * No item objects are exposed; the click handler works from position only.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = null;
            View view = null;
            // A new row is inflated, without a parent, only when no recycled view is given.
            if (convertView == null) {
                holder = new ItemViewHolder();
                view = inflater.inflate(Layouts.item_cover_list, null);
                holder.textView = (TextView) view.findViewById(Ids.tv_list_item);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ItemViewHolder) view.getTag();
            }

            // Text and background are set on every call, because a recycled row keeps the state of
            // the item it last showed.
            holder.textView.setText(items[position]);
            if (PreferenceUtils.getBooleanWithDefault(context,
                    context.getString(Strings.key_night_mode), false)) {
                holder.textView.setBackgroundResource(Drawables.item_bg_selector_night);
            } else {
                holder.textView.setBackgroundResource(Drawables.item_bg_selector);
            }
            return view;
        }
    }

}
