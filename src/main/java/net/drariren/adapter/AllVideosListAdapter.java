/*
 * Supplies the rows of a ListView from a list of ItemAllVideos: each row shows the item's category
 * name in text_group_name. A row view handed back for reuse keeps its ViewHolder in the view tag,
 * so it is not inflated again.
 */
package net.drariren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import net.drariren.can2021.R;
import net.drariren.item.ItemAllVideos;

/**
 * Binds each group item's name into a row inflated from the layout id passed in.
 */
public class AllVideosListAdapter extends ArrayAdapter<ItemAllVideos> {

    private Activity activity;
    /**
     * Overwritten on every getView call with the item being bound, so it holds no state between
     * calls.
     */
    private ItemAllVideos objAllBean;
    private int row;
    private List<ItemAllVideos> items;

    public AllVideosListAdapter(Activity context, int resource, List<ItemAllVideos> objects) {
        super(context, resource, objects);

        this.activity = context;
        this.row = resource;
        this.items = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(row, null);

            holder = new ViewHolder();

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A position past the list returns the row unbound. With three items, position 3 gives 4 >
        // 3, so a recycled row keeps its old text.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt_name = (TextView) view.findViewById(R.id.text_group_name);

        holder.txt_name.setText(objAllBean.getCategoryName().toString());

        return view;
    }

    public class ViewHolder {
       public TextView txt_name;
    }

}
