/*
 * Adapter for one page of the face grid. Each of its five cells maps to face pageIndex*5+position
 * in FaceResources and shows a mark when that face is the selected one.
 */
package cn.pelnevik.lib.third.share.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cover.app.third.res.IdResources;
import app.config.LayoutIds;

public class FaceGridAdapter extends BaseAdapter {

    private Context context;

    private int pageIndex;

    /**
     * Holds a face index across all pages, not a cell position; it starts at 0.
     */
    private int selectedIndex;


    public void setSelectedIndex(int index) {

        this.selectedIndex = index;

    }


    public void setPageIndex(int pageIndex) {

        this.pageIndex = pageIndex;

    }


    @Override
    public int getCount() {
        return 5;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;

        ViewHolder holder;

        this.context = parent.getContext();

        if (convertView == null) {

            view = LayoutInflater.from(context).inflate(LayoutIds.item_face_grid, parent, false);

            holder = new ViewHolder();

            holder.faceImage = (ImageView)view.findViewById(IdResources.face_item_image);
            holder.selectedMark = (ImageView)view.findViewById(IdResources.face_item_selected);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }

        // For example, page 1 at position 2 shows face 7.
        int actualIndex = this.pageIndex * 5 + position;

        holder.faceImage.setImageResource(FaceResources.getInstance(context).getResId(actualIndex));

        // FacePagerView.onItemClick reads this tag to learn which face a tapped cell holds.
        holder.faceImage.setTag(actualIndex);

        if (actualIndex == selectedIndex) {
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }

        return view;
    }

    class ViewHolder {

        public ImageView faceImage;
        public ImageView selectedMark;

    }
}
