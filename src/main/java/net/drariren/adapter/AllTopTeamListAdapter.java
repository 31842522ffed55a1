/*
 * Fills recycled list rows with one top team each: its name in a text view and its image loaded
 * into an image view. getView inflates or reuses a row, reads the item at the position and sets
 * the name. It then passes the image name, joined to a fixed upload prefix, to the image loader
 * created once in the constructor.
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
import net.drariren.item.ItemAllTopTeam;

public class AllTopTeamListAdapter extends ArrayAdapter<ItemAllTopTeam> {

	private Activity activity;
	private List<ItemAllTopTeam> items;
	private ItemAllTopTeam objAllBean;
	private int row;
	public Imageloader loader;

	public AllTopTeamListAdapter(Activity act, int resource,
			List<ItemAllTopTeam> arrayList) {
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

		// A new row gets an empty holder as its tag, and recycled rows bring that holder back.
		if (convertView == null) {

			LayoutInflater vi = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(row, null);

			holder = new ViewHolder();
			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		// With four items, position 4 gives 5 > 4, so the row is returned with no name or image
		// set.
		if (items == null
				|| ((position + 1) > items.size())) {
			return view;
		}

		objAllBean = items.get(position);

		holder.txt = (TextView) view.findViewById(R.id.text_topteam);
		holder.img = (ImageView) view
				.findViewById(R.id.image_topteam_flag);

		holder.txt.setText("" + objAllBean.getTopTeam().toString());
		
		loader.DisplayImage(
				"https://www.app-host.example/can2021/upload/"
						+ objAllBean.getTopTeamImage().toString(),
				holder.img);

		return view;
	}

	public class ViewHolder {

		public TextView txt;
		public ImageView img;

	}

}
