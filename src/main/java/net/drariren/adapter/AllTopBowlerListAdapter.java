/*
 * Fills recycled list rows with one top bowler each, showing the bowler's name and team. getView
 * inflates the constructor's row layout when the list hands it no view, and otherwise reuses the
 * given row. It then reads the item at the position and writes its two strings into text views
 * found on that row.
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
import net.drariren.item.ItemAllTopBowler;

public class AllTopBowlerListAdapter extends ArrayAdapter<ItemAllTopBowler> {

	private Activity activity;
	private List<ItemAllTopBowler> items;
	private ItemAllTopBowler objAllBean;
	private int row;
	public Imageloader loader;

	public AllTopBowlerListAdapter(Activity act, int resource,
			List<ItemAllTopBowler> arrayList) {
		super(act, resource, arrayList);
		loader = new Imageloader(act);
		activity = act;
		row = resource;
		items = arrayList;

	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ViewHolder holder;

		// Only a newly inflated row gets a fresh holder tagged onto it, and recycled rows reuse
		// the tagged one.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// An index at or past the end, such as 5 in a five-item list, returns the row without
		// binding.
		if (items == null
				|| ((position + 1) > items.size())) {
			return view;
		}

		objAllBean = items.get(position);

		holder.txt_team = (TextView) view.findViewById(R.id.txt_topbowler_tm);
		holder.txt_name = (TextView) view.findViewById(R.id.txt_topbowler_name);

		holder.txt_team.setText(""
				+ objAllBean.getTopBowlerTeam().toString());
		holder.txt_name.setText(""
				+ objAllBean.getTopBowler().toString());

		return view;
	}

	public class ViewHolder {

		public TextView txt_team, txt_name;

	}

}
