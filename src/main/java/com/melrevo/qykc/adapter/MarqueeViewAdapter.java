/*
 * Feeds a list of strings to an XMarqueeView, inflating item_newpoint for each item and putting
 * the string into its text view. Tapping an item only shows a short toast with its index.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.melrevo.qykc.R;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
    private Context mContext;

    public MarqueeViewAdapter(List<String> data, Context context) {
        super(data);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated with a null root, so the inflater does not apply layout_ attributes from the
        // item's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newpoint, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View convertView, final int position) {
        TextView tv = convertView.findViewById(R.id.marquee_tv_one);
        // mDatas is the list passed to the superclass constructor.
        tv.setText(mDatas.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast uses the index captured when this view was bound.
                Toast.makeText(mContext, "position" + position, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
