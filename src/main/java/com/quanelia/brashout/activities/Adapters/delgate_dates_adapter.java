/*
 * Lists delegate day entries, each a delegate_date.Time holding a day label and an optional list
 * of time slots. A row shows the day text. When slots exist, it also shows a nested one-column
 * list driven by a new GridAdapterStrings_delgate. When the slots are null, the clickTime area is
 * hidden and no nested adapter is set for that bind.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.delgate_date.Time;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;

/**
 * One row per delegate day entry, with a nested display-only list of its Time slots.
 */
public class delgate_dates_adapter extends RecyclerView.Adapter<delgate_dates_adapter.CustomViewHolder> {

    /**
     * Points to the nested adapter made by the latest bind; each row's RecyclerView keeps its own.
     */
    GridAdapterStrings_delgate gridAdapterStrings;

    public ArrayList<Time> dataList_dates;
    Context mcontext;

    private GlobalPrefrencies globalPrefrencies;



    public delgate_dates_adapter(Context context, String stats) {
    }

    public delgate_dates_adapter(Context context, ArrayList<Time> dataList_dates) {
        this.dataList_dates = dataList_dates;
        mcontext = context;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_dates, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, int position) {


        final Time items = dataList_dates.get(position);


        holder.day.setText(items.getDay()+"");

        if( dataList_dates.get(position).getTimes() == null){
            // INVISIBLE hides the area but keeps its space in the row's layout.
            holder.clickTime.setVisibility(View.INVISIBLE);
            Log.e("data time", "null");
        }else{
            Log.e("data time", items.getDay() + "");
            // Visibility must be set back here, since a recycled holder may come from a row that
            // hid clickTime.
            holder.clickTime.setVisibility(View.VISIBLE);
            // Only a day with times gets the nested adapter: a null list throws once measured.
            setGridAdapter(items, holder);
        globalPrefrencies = new GlobalPrefrencies(mcontext);
    }



    }

    private void setGridAdapter(Time time,  CustomViewHolder holder) {

        // The adapter takes the entry's slot list as is. Creating a new one per bind replaces
        // whatever list the recycled row's nested RecyclerView held.
        gridAdapterStrings = new GridAdapterStrings_delgate(mcontext, time.getTimes());
        holder.recyclerView.setAdapter(gridAdapterStrings);

    }

    @Override
    public int getItemCount() {
        return dataList_dates.size();
    }

    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View myView;
        RecyclerView recyclerView;
        LinearLayout clickTime;
        private TextView day;
        RecyclerView.LayoutManager layoutManager;

        CustomViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            myView.setOnClickListener(this);
            day = myView.findViewById(R.id.dayWeek);
            // Unlike dates_adapter, this holder resolves clickTime, because the bind toggles its
            // visibility.
            clickTime = myView.findViewById(R.id.clickTime);

            // One-column vertical grid, set once per holder; only the adapter changes between
            // binds.
            layoutManager = new GridLayoutManager(itemView.getContext(), 1, GridLayoutManager.VERTICAL, false);
            recyclerView = (RecyclerView) myView.findViewById(R.id.allTimeinDayes);
            recyclerView.setLayoutManager(layoutManager);




        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            final Time c = dataList_dates.get(adapterPosition);

        }

    }
}
