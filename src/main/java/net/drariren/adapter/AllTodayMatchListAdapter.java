/*
 * Fills recycled list rows with one match each: both team names, ground, date, time and two flag
 * images. getView inflates or reuses a row, reads the item at the position, writes its fields into
 * the row's views, and hands each flag name, appended to a fixed upload prefix, to the one image
 * loader made in the constructor.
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
import net.drariren.item.ItemAllTodayMatch;

public class AllTodayMatchListAdapter extends ArrayAdapter<ItemAllTodayMatch> {

	private Activity activity;
	private List<ItemAllTodayMatch> items;
	private ItemAllTodayMatch objAllBean;
	private int row;
	public Imageloader loader;

	public AllTodayMatchListAdapter(Activity act, int resource,
			List<ItemAllTodayMatch> arrayList) {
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

		// A fresh row gets a new holder as its tag, while a recycled row brings back the holder
		// from its first inflation.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// With three items, position 3 gives 3 + 1 > 3, so the row is returned without writing any
		// field.
		if (items == null
				|| ((position + 1) > items.size())) {
			return view;
		}

		objAllBean = items.get(position);

		holder.txt1_team1 = (TextView) view.findViewById(R.id.txt_team1);
		holder.txt1_team2 = (TextView) view.findViewById(R.id.txt_team2);
		holder.txt1_ground = (TextView) view.findViewById(R.id.txt_tm_ground);
		holder.txt1_date = (TextView) view.findViewById(R.id.txt_date);
		holder.txt1_time = (TextView) view.findViewById(R.id.txt_time);

		holder.img_flag1 = (ImageView) view
				.findViewById(R.id.image_flag1);
		holder.img_flag2 = (ImageView) view
				.findViewById(R.id.image_flag2);

		// toString runs before the empty-string concatenation, so a null field throws
		// NullPointerException.
		holder.txt1_team1.setText(""
				+ objAllBean.getTodayTeam1().toString());
		holder.txt1_team2.setText(""
				+ objAllBean.getTodayTeam2().toString());
		holder.txt1_ground.setText(""
				+ objAllBean.getTodayGround().toString());
		holder.txt1_date.setText(""
				+ objAllBean.getTodayDate().toString());
		holder.txt1_time.setText(""
				+ objAllBean.getTodayTime().toString());

		// Both flags share the prefix, so each stored value must be a path under that upload
		// folder.
		loader.DisplayImage(
				"https://www.app-host.example/can2021/upload/"
						+ objAllBean.getTodayFlag1()
								.toString(),
				holder.img_flag1);
		loader.DisplayImage(
				"https://www.app-host.example/can2021/upload/"
						+ objAllBean.getTodayFlag2()
								.toString(),
				holder.img_flag2);

		return view;
	}

	public class ViewHolder {

		public ImageView img_flag1,img_flag2;
		public TextView txt1_team1, txt1_team2,txt1_ground,txt1_date,txt1_time;

	}

}
