/*
 * Renders table rows. content is a JSON array of objects, parsed once into tagList, and each
 * object becomes one row. list supplies the columns through each TagsBean's dataIndex. On each
 * bind the row's cell strings are built in list order and handed to a new TagsContentsAdapter
 * shown in a horizontal nested RecyclerView. The row count comes from tagList, the cell count from
 * list.
 */
package com.melrevo.qykc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.TagsBean;

import java.util.ArrayList;
import java.util.List;

public class TagsContentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TagsBean> list = new ArrayList<>();
    private int defItem = -1;
    private String content;
    private List<JsonObject> tagList;

    public TagsContentAdapter(FragmentActivity mContext, String content, List<TagsBean> list) {
        this.mContext = mContext;
        this.content = content;
        this.list = list;
        // The anonymous TypeToken subclass keeps the generic type List<JsonObject>, so Gson builds
        // JsonObject elements. Null content makes Gson return null, which getItemCount turns into
        // zero rows. Text that is not a JSON array of objects makes fromJson throw here in the
        // constructor.
        tagList = new Gson().fromJson(content, new TypeToken<List<JsonObject>>() {
        }.getType());
    }

    public void setDefSelect(int position) {
        defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tagscontent, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // A new layout manager and a new inner adapter are set on each bind, so a recycled
        // holder's inner list shows the current row and not the one it held before.
        myViewHolder.rvContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        List<String> contentList = new ArrayList<>();
        // The loop runs over the columns, not over the object's keys. Keys that no column names
        // are ignored, and each row gets exactly list.size() cells.
        for (int i = 0; i < list.size(); i++) {
            // Each dataIndex names a key in the row object. Primitive values are shown as plain
            // text: {"a":"x","b":3} with columns a, b gives cells x and 3. A key missing from the
            // object, or a JSON null, gives an empty cell; arrays and objects show as JSON text.
            JsonElement value = tagList.get(position).get(list.get(i).dataIndex);
            contentList.add(value == null || value.isJsonNull() ? ""
                    : value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        myViewHolder.rvContent.setAdapter(new TagsContentsAdapter(mContext, contentList));
    }


    @Override
    public int getItemCount() {
        // One row per parsed JSON object, or zero when parsing returned null.
        return tagList != null ? tagList.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
            rvContent = itemView.findViewById(R.id.rvContent);
        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {

        public MyViewHolder2(View itemView) {
            super(itemView);
        }
    }
}
