/*
 * Binds player items to rows that show country, name and role in three TextViews of the given row
 * layout. When a recycled row is supplied, getView reads its tagged ViewHolder; otherwise it
 * inflates the layout and attaches a fresh holder. It then looks up the three views and sets their
 * text from the item at that position.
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
import net.drariren.imageloader.Imageloader;
import net.drariren.item.ItemAllPlayer;

public class AllPlayerListAdapter extends ArrayAdapter<ItemAllPlayer> {

    public Imageloader loader;
    private Activity activity;
    /**
     * Holds the last item bound, replaced on each call.
     */
    private ItemAllPlayer objAllBean;
    private int row;
    private List<ItemAllPlayer> items;


    public AllPlayerListAdapter(Activity context, int resource, List<ItemAllPlayer> objects) {
        super(context, resource, objects);

        loader = new Imageloader(context);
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

        // A null list or an out-of-range position, such as 4 in a four-item list because 5 > 4,
        // returns the row untouched.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt_team = (TextView) view.findViewById(R.id.txt_tm_name);
        holder.txt_name = (TextView) view.findViewById(R.id.txt_Pl_name);
        holder.txt_role = (TextView) view.findViewById(R.id.txt_role);

        // The team TextView receives the item's country value, not a separate team field.
        holder.txt_team.setText(objAllBean.getCategoryCountry().toString());
        holder.txt_name.setText(objAllBean.getCategoryName().toString());
        holder.txt_role.setText(objAllBean.getCategoryRole().toString());

        return view;
    }

    public class ViewHolder {
        public TextView txt_team,txt_name,txt_role;

    }

}
