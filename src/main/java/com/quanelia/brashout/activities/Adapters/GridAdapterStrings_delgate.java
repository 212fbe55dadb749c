/*
 * Binds a list of Time slots into item_grid cells, writing each slot's start and end with the same
 * Arabic labels the booking grid uses. The delegate day adapter creates one instance per row and
 * hands over that row's slot list.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.DateModels.Time;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;
import java.util.List;

/**
 * Display-only version for Time slots. Nothing is bound to clickTime, so tapping a slot does
 * nothing.
 */
public class GridAdapterStrings_delgate extends RecyclerView.Adapter<GridAdapterStrings_delgate.vholder> {

    Context context;
    /**
     * Kept as passed, not copied; getItemCount returns its size and each bind reads from it by
     * position.
     */
    List<Time> stringListDate = new ArrayList<>();


    private GlobalPrefrencies globalPrefrencies;


    public GridAdapterStrings_delgate(Context context, List<Time> stringListDate) {
        this.context = context;
        this.stringListDate = stringListDate;
    }


    @Override
    public vholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid, viewGroup, false);
        return new vholder(view);
    }

    @Override
    public void onBindViewHolder(final vholder holder, final int i) {

        // Unlike the booking grid, no colours or background are set here, so cells keep the look
        // defined in item_grid.
        final Time time = stringListDate.get(i);
        holder.timeFirst.setText("من"+time.getFTime());
        Log.e("time first", time.getFTime() + "");
        holder.timeEnd.setText("الي" + time.getETime());
        Log.e("time end", time.getETime() + "");

        globalPrefrencies = new GlobalPrefrencies(context);


    }

    @Override
    public int getItemCount() {
        return stringListDate.size();
    }

    class vholder extends RecyclerView.ViewHolder {
        TextView timeFirst, timeEnd;
        LinearLayout clickTime;


        /**
         * Caches the start and end text views for each bind. The ids come from item_grid, which
         * GridAdapterStrings also uses.
         */
        public vholder(View itemView) {
            super(itemView);
            timeFirst = itemView.findViewById(R.id.startTime);
            timeEnd = itemView.findViewById(R.id.endTime);
            clickTime = itemView.findViewById(R.id.clickTime);


        }
    }
}
