/*
 * Lists days, one raw_dates row each, with the day's text and a nested one-column grid of that
 * day's time slots. Each bind builds a fresh GridAdapterStrings from the bound Day, passing its
 * slots, id and the two reservation counts. Because of this, booking taps inside a row are checked
 * against that row's own counts. Tapping the row itself only reads the Day at the tapped position.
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
import com.quanelia.brashout.activities.models.DateModels.Day;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;

public class dates_adapter extends RecyclerView.Adapter<dates_adapter.CustomViewHolder> {
    public interface contacts_adapterOnClickHandler {
        void onClick(Day c);
    }

    /**
     * Holds only the nested adapter built by the latest bind; each row keeps its own through its
     * RecyclerView.
     */
    GridAdapterStrings gridAdapterStrings;

    public ArrayList<Day> dataList_dates;
    Context mcontext;

    private GlobalPrefrencies globalPrefrencies;

    private int day_id;
    private int number_required,number_book;



    public dates_adapter(Context context, String stats) {
    }

    public dates_adapter(Context context, ArrayList<Day> dataList_dates) {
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
        globalPrefrencies = new GlobalPrefrencies(mcontext);

        final Day items = dataList_dates.get(position);


        // Concatenating with an empty string turns the day value into text before it is set.
        holder.day.setText(items.getDay()+"");

        // A new nested adapter on every bind replaces the one a recycled row held, so the row
        // never shows slots of a day it displayed before.
        setGridAdapter(items, holder);

        day_id=items.getId();
        Log.e("id_day",day_id+"");
        number_required = items.getDelegateTimes();
        number_book = items.getReservationNumber();




    }

    private void setGridAdapter(Day day,  CustomViewHolder holder) {
        // getDelegateTimes becomes the required count and getReservationNumber the booked count.
        // With 5 and 5, every slot tap in this row shows the full-day toast instead of booking.
        gridAdapterStrings = new GridAdapterStrings(mcontext, day.getTimes(),day.getId(),day.getDelegateTimes(),day.getReservationNumber());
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

            // A span count of 1 with vertical orientation stacks the slots in a single column. The
            // manager is set once per holder, while adapters are swapped on each bind.
            layoutManager = new GridLayoutManager(itemView.getContext(), 1, GridLayoutManager.VERTICAL, false);
            recyclerView = (RecyclerView) myView.findViewById(R.id.allTimeinDayes);
            recyclerView.setLayoutManager(layoutManager);



        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            final Day c = dataList_dates.get(adapterPosition);

        }

    }
}
