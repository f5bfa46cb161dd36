/*
 * Binds a list of MainInfo records to list rows, one row per element, with the position used as
 * the item id. getView inflates a row only when no recycled view is passed in, and caches its
 * child views in a ViewHolder kept in the view tag. It then stripes row backgrounds by parity and
 * fills the text fields from the record at that position.
 */
package com.brarador.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarador.apkdocuments.R;
import com.brarador.entity.MainInfo;
import com.brarador.util.DataUtil;

import java.util.List;

public class MainInfoListAdapter extends BaseAdapter {
	private Context context;
	private List<MainInfo> listMainInfo;

	public MainInfoListAdapter(Context context, List<MainInfo> listMainInfo) {
		super();
		this.context = context;
		this.listMainInfo = listMainInfo;

	}

	@Override
	public int getCount() {
		return listMainInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return listMainInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public class ViewHolder {
		public LinearLayout ll_maininfo_item;
		public TextView tv_uni_workorder_no;
		public TextView tv_auto_license_no;
		public TextView tv_auto_model;
		public TextView tv_incoming_date;
		public TextView tv_currenttagid;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			ViewHolder holder;
			// A recycled row already carries its ViewHolder in the tag, so only new rows pay for
			// inflation and findViewById lookups.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.activity_main_info_list_item_2, null);
				holder.ll_maininfo_item = convertView.findViewById(R.id.ll_maininfo_item);
				holder.tv_uni_workorder_no = convertView.findViewById(R.id.tv_uni_workorder_no);
				holder.tv_auto_license_no = convertView.findViewById(R.id.tv_auto_license_no);
				holder.tv_auto_model = convertView.findViewById(R.id.tv_auto_model);
				holder.tv_incoming_date = convertView.findViewById(R.id.tv_incoming_date);
				holder.tv_currenttagid = convertView.findViewById(R.id.tv_currenttagid);
				convertView.setTag(holder);
			}
			else {
				holder = (ViewHolder) convertView.getTag();
		}
			// 奇偶行交替背景色
			int[] colorArray={Color.WHITE,Color.rgb(219, 238, 244)};
			// Index 0 (white) is used for even positions and 1 (light blue) for odd ones; position
			// 3 gives 3%2 = 1.
			holder.ll_maininfo_item.setBackgroundColor(colorArray[position%2]);
			MainInfo mi = listMainInfo.get(position);
			holder.tv_uni_workorder_no.setText(mi.getUNI_WORKORDER_NO());
			holder.tv_auto_license_no.setText(mi.getAUTO_LICENSE_NO());
			holder.tv_auto_model.setText(mi.getAUTO_MODEL());
			holder.tv_incoming_date.setText(mi.getINCOMING_DATE());
			// An empty tag ID shows the not-started text; otherwise the ID must parse as an int,
			// and a null or non-numeric value throws into the catch below.
			if (!mi.getTAGID().equals("")) {
				
				holder.tv_currenttagid.setText(DataUtil.tagIDUtil_File(Integer.parseInt(mi.getTAGID())));
			}
			else {
				holder.tv_currenttagid.setText("未开始签单");
			}
			} catch (Exception e) {

			// The error is only printed and the row is still returned, keeping whatever fields
			// were not yet set by this call.
			System.out.println("e = " + e.toString());
		}

		return convertView;
	}

	
}
