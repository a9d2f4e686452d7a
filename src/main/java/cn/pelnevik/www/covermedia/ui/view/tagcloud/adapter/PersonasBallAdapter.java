/*
 * Adapts interest-tag entities to the soul planet. setData keeps only non-null entities with a
 * name and triggers a rebuild. getView makes one SignView per tag with a fixed size computed from
 * the name's text width, because SignView does not measure itself.
 */
package cn.pelnevik.www.covermedia.ui.view.tagcloud.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import cn.pelnevik.www.covermedia.data.entity.PersonasEntity;
import cn.pelnevik.www.covermedia.ui.view.personas.view.SignView;
import cn.pelnevik.www.covermedia.ui.view.personas.view.SoulPlanetsView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's interest tags on the soul planet, one {@link SignView} per tag.
 */
public class PersonasBallAdapter extends SoulPlanetsView.PlanetAdapter {

    private final List<PersonasEntity> data = new ArrayList<>();

    public void setData(List<PersonasEntity> list) {
        data.clear();
        if (list != null) {
            for (PersonasEntity entity : list) {
                // Dropping nameless entities ensures getView's measureText always gets a non-null
                // name.
                if (entity != null && entity.getName() != null) {
                    data.add(entity);
                }
            }
        }
        // Notifies on every call, even when nothing changed, so the planet recreates all of its
        // tag views.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(Context context, int position, ViewGroup parent) {
        SignView view = new SignView(context);
        view.setSign(data.get(position));
        // SignView draws a dot, a 6px gap and the name in 13dp text and does not measure itself, so
        // its size is fixed here: dot area (18px + 5dp) + gap + text + padding.
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint();
        paint.setTextSize(13 * density);
        int padding = (int) (6 * density);
        // For example, at density 2 with a name 60px wide: 18 + 10 + 6 + 60 + 2·12 = 118px.
        int width = (int) (18 + 5 * density + 6 + paint.measureText(data.get(position).getName()) + 2 * padding);
        // Line height is taken as 1.4 times the text size. At density 2 that is 36.4 + 24, which
        // the int cast makes 60px.
        int height = (int) (13 * density * 1.4f + 2 * padding);
        view.setPadding(padding, padding, padding, padding);
        // Non-negative sizes are measured EXACTLY by SoulPlanetsView.childSpec.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }
}
