/*
 * Binds result items to rows showing both teams, the winner, the mom value and the date. The five
 * TextViews are looked up only once, right after inflation, and kept in the ViewHolder that is set
 * as the row's tag. Recycled rows reuse those references and only have their text replaced. The
 * row layout must therefore contain all five ids, or the holder fields stay null and the setText
 * calls below fail.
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
import net.drariren.item.ItemAllResult;

public class AllResultListAdapter  extends ArrayAdapter<ItemAllResult> {

    public Imageloader loader;
    private Activity activity;
    private ItemAllResult objAllBean;
    private int row;
    private List<ItemAllResult> items;


    public AllResultListAdapter(Activity context, int resource, List<ItemAllResult> objects) {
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
            holder.txt1_team1 = (TextView) view.findViewById(R.id.matchresult_tm1);
            holder.txt1_team2 = (TextView) view.findViewById(R.id.matchresult_tm2);
            holder.txt1_winner = (TextView) view.findViewById(R.id.matchresult_win);
            holder.txt1_mom = (TextView) view.findViewById(R.id.matchresult_mom);
            holder.txt1_date = (TextView) view.findViewById(R.id.matchresult_date);

            view.setTag(holder);

        } else {
            // A recycled row already carries a filled holder, so no lookup is repeated for it.
            holder = (ViewHolder) view.getTag();
        }

        // With three items, position 3 fails the check because 4 > 3, and the row is returned
        // keeping its previous or layout-default text.
        if ((items == null) || ((position + 1) > items.size()))
            return view;

        objAllBean = items.get(position);

        holder.txt1_team1.setText(objAllBean.getResultTeam1().toString());
        holder.txt1_team2.setText(objAllBean.getResultTeam2().toString());
        holder.txt1_winner.setText(objAllBean.getResultWinner().toString());
        holder.txt1_mom.setText(objAllBean.getResultMom().toString());
        holder.txt1_date.setText(objAllBean.getResultDate().toString());

        return view;
    }

    public class ViewHolder {
        public TextView txt1_team1,txt1_team2,txt1_winner,txt1_mom,txt1_date;

    }
}
