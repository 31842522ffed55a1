/*
 * Shows each team as a row with its name and a flag image. getView either reuses a recycled row
 * and its tagged ViewHolder or inflates the layout and tags a new holder. It then finds the
 * TextView and ImageView, sets the name, and hands the flag address to the Imageloader created in
 * the constructor.
 */
package net.drariren.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.drariren.can2021.R;
import net.drariren.imageloader.Imageloader;
import net.drariren.item.ItemAllTeam;

public class AllTeamListAdapter extends ArrayAdapter<ItemAllTeam> {
    public Imageloader loader;
    private Activity activity;
    private ItemAllTeam objAllBean;
    private int row;
    private List<ItemAllTeam> items;


    public AllTeamListAdapter(Activity context, int resource, List<ItemAllTeam> objects) {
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

        // A position at or beyond the size, such as 6 in a six-item list, returns the row without
        // setting its name or image.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt = (TextView) view.findViewById(R.id.text_team_name);
        holder.img=(ImageView)view.findViewById(R.id.image_flag);

        holder.txt.setText(objAllBean.getCategoryName().toString());


        // The flag address is the fixed upload base address followed by the item's image file
        // name.
        loader.DisplayImage("https://media.example/can2021/upload/" + objAllBean.getCategoryImage().toString(), holder.img);



        return view;
    }

    public class ViewHolder {
        public TextView txt;
        public ImageView img;

    }

}
