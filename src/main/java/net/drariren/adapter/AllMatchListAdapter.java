/*
 * Fills match rows with both team names, the ground, date, time, two flag images and a result text
 * taken from each match item. getView reuses a supplied row or inflates a new one and tags it with
 * a ViewHolder. It then looks up all eight child views on each bind before setting their contents.
 * Flag images go through the Imageloader created once in the constructor and shared by every row
 * of this adapter.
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
import net.drariren.item.ItemAllMatch;

public class AllMatchListAdapter  extends ArrayAdapter<ItemAllMatch> {

    public Imageloader loader;
    private Activity activity;
    private ItemAllMatch objAllBean;
    private int row;
    private List<ItemAllMatch> items;


    public AllMatchListAdapter(Activity context, int resource, List<ItemAllMatch> objects) {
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

        // A position equal to or above the size, for example 5 with five items, returns the row
        // without binding it.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

      holder.txt1_team1 = (TextView) view.findViewById(R.id.txt_team1);
        holder.txt1_team2 = (TextView) view.findViewById(R.id.txt_team2);
        holder.txt1_ground = (TextView) view.findViewById(R.id.txt_tm_ground);
        holder.txt1_date = (TextView) view.findViewById(R.id.txt_date);
        holder.txt1_time = (TextView) view.findViewById(R.id.txt_time);
        holder.img_flag1=(ImageView)view.findViewById(R.id.image_flag1);
        holder.img_flag2=(ImageView)view.findViewById(R.id.image_flag2);
        holder.result=(TextView)view.findViewById(R.id.txt_result);

        holder.txt1_team1.setText(objAllBean.getCategoryTeam1());
        holder.txt1_team2.setText(objAllBean.getCategoryTeam2());
        holder.txt1_ground.setText(objAllBean.getCategoryGround());
        holder.txt1_date.setText(objAllBean.getCategoryDate());
        holder.txt1_time.setText(objAllBean.getCategoryTime());

        // Each flag URL is the fixed upload base address with the item's flag file name appended,
        // and it is passed to the loader together with the target ImageView.
        loader.DisplayImage("https://media.example/can2021/upload/"+objAllBean.getCategoryFlag1(),holder.img_flag1);
        loader.DisplayImage("https://media.example/can2021/upload/"+objAllBean.getCategoryFlag2(),holder.img_flag2);

        // A result field of exactly "1" shows a dash, and any other value shows the item's
        // getResultMom text instead. The comparison calls equals on the result value, so that
        // value must be non-null.
        if(objAllBean.getCategoryResult().equals("1")){
        holder.result.setText("-");
        }else{
            holder.result.setText(objAllBean.getResultMom());
        }

        return view;
    }

    public class ViewHolder {
        public TextView txt1_team1,txt1_team2,txt1_ground,txt1_date,txt1_time,result;
        public ImageView img_flag1,img_flag2;


    }

}
