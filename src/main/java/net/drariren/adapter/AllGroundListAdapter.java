/*
 * Binds a list of ground items to list rows, putting each item's name and country into two
 * TextViews of the row layout passed at construction. The framework calls getView for each visible
 * position. A new row is inflated only when no recycled view is supplied, and a ViewHolder is
 * stored as the row's tag so that recycled rows carry it along.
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
import net.drariren.item.ItemAllGround;

public class AllGroundListAdapter extends ArrayAdapter<ItemAllGround> {

    public Imageloader loader;
    private Activity activity;
    /**
     * Holds the item most recently bound; it is overwritten on each getView call.
     */
    private ItemAllGround objAllBean;
    private int row;
    private List<ItemAllGround> items;


    public AllGroundListAdapter(Activity context, int resource, List<ItemAllGround> objects) {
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

        // Positions at or past the end of the list leave the row unbound: with three items,
        // position 3 gives 4 > 3 and the view is returned as is.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt_name = (TextView) view.findViewById(R.id.txt_ground_name);
        holder.txt_country =(TextView)view.findViewById(R.id.txt_ground_country);

        holder.txt_country.setText(objAllBean.getCategoryCountry().toString());
        holder.txt_name.setText(objAllBean.getCategoryName().toString());

        return view;
    }

    public class ViewHolder {
       public TextView txt_name,txt_country;

    }

}
