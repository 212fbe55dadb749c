/*
 * Shows one Day's time slots as tappable cells and books a slot through the choose_date web call.
 * The parent day adapter supplies the slot list, the Day id and two reservation counts, and the
 * adapter keeps these as given for its whole life. Each bind writes the start and end times,
 * resets the cell's look, and installs a click listener. That listener either sends the booking
 * request or, when the booked count equals the required count, marks the cell as full. The
 * request's result only changes the cell's look and shows a toast; the adapter's data stays as it
 * was passed in.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.choose_date.ChoosedateModel;
import com.quanelia.brashout.activities.models.DateModels.Day;
import com.quanelia.brashout.activities.models.DateModels.Time;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GridAdapterStrings extends RecyclerView.Adapter<GridAdapterStrings.vholder> {

    Context context;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read the caller's list
     * directly, so changes to it show only after a notify call on this adapter.
     */
    List<Time> stringListDate = new ArrayList<>();
    List<Day> gotoday = new ArrayList<>();
    /**
     * Id of the Day these slots belong to; it is sent with every booking request as the second
     * argument.
     */
    int day;
   /**
    * Required and booked counts of the Day, taken from getDelegateTimes and getReservationNumber
    * in dates_adapter. The click handler compares them to decide whether booking is still open.
    */
   int number_required,number_book;

    /**
     * Assigned on every bind and read later inside click listeners, so the token comes from the
     * instance created by the latest bind.
     */
    private GlobalPrefrencies globalPrefrencies;


    public GridAdapterStrings(Context context, List<Time> stringListDate,int day,int number_required,int number_book) {
        this.context = context;
        this.stringListDate = stringListDate;

        this.day=day;

        this.number_required=number_required;
        this.number_book=number_book;
    }


    @Override
    public vholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid, viewGroup, false);
        return new vholder(view);
    }

    @Override
    public void onBindViewHolder(final vholder holder, final int i) {
        globalPrefrencies = new GlobalPrefrencies(context);


            final Time time = stringListDate.get(i);
            // Start and end times get fixed Arabic labels in front, and the values are appended as
            // Time returns them.
            holder.timeFirst.setText("من"+time.getFTime());
            Log.e("time first", time.getFTime() + "");
            holder.timeEnd.setText("الي" + time.getETime());
            Log.e("time end", time.getETime() + "");
            // A reused holder may carry another slot's booked look, so the layout's look is reset.
            holder.timeFirst.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.timeEnd.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.clickTime.setBackgroundResource(R.color.light_gray);


        // Each bind replaces the cell's listener, so a recycled holder books the slot it now
        // shows; time and i are captured from this bind.
        holder.clickTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Log.e("id_day_re",day+"");
                Log.e("time_id", time.getId()+"");

                // Booking is only possible while the day still has free reservations
                if(number_book!=number_required){
                    Log.e("numm book",number_book+"//num required"+number_required);
                    // Arguments are the slot id, the Day id and the stored API token behind a
                    // Bearer prefix, all as strings. enqueue runs the call off the main thread,
                    // and Retrofit on Android delivers the callbacks back on it, so they may touch
                    // views.
                    WebService.getInstance().getApi().choose_date( time.getId()+"",day+"","Bearer "+ globalPrefrencies.getUser_api_token()).enqueue(new Callback<ChoosedateModel>() {
                        @Override
                        public void onResponse(Call<ChoosedateModel> call, Response<ChoosedateModel> response) {
                            Log.e("code", response.code() + "");
                            if (response.isSuccessful()) {
                                Log.e("CHOOxxxx", "success");
                                Log.e("rsponse", response.body().toString());

                            } else {
                                Log.e("CHOffffffffffffffffff", "errrrrrr");
                                Log.e("rpsonse", String.valueOf(response.errorBody()));

                            }
                            // Success needs both a body and status true. An HTTP error response
                            // leaves the body null, so it falls through to the same toast as a
                            // full day.
                            if (response.body() != null && response.body().getStatus().equals(true)) {
                                Log.e("CHOOSE DATE", "success");

                                // The holder is styled only while it still shows the booked slot.
                                if (holder.getAdapterPosition() == i) {
                                    holder.timeFirst.setTextColor(Color.parseColor("#ffffff"));
                                    holder.timeEnd.setTextColor(Color.parseColor("#ffffff"));
                                    holder.clickTime.setBackgroundResource(R.drawable.preesed_button);
                                }
                                Toast.makeText(context,R.string.Booking_successfully,Toast.LENGTH_LONG).show();

                            } else {
                                Log.e("CHOOSE DATE", "error");
                                Toast.makeText(context,R.string.finish_book_please_wait_next_time,Toast.LENGTH_LONG).show();
                            }
                        }
                        @Override
                        public void onFailure(Call<ChoosedateModel> call, Throwable t) {
                            // A network or parsing failure is only logged; no toast is shown and
                            // the cell keeps its look.
                            Log.e("CHOOSE DATE failed", "" + t.getMessage());
                        }
                    });
                }else {
                    // The full-day look stays until the holder is bound again, when the reset in
                    // onBindViewHolder restores the plain look.
                    holder.clickTime.setBackgroundResource(R.drawable.shap_layout_status);
                    Toast.makeText(context,R.string.finish_book_please_wait_next_time,Toast.LENGTH_LONG).show();
                }

            }
        });



    }

    @Override
    public int getItemCount() {
        return stringListDate.size();
    }

    class vholder extends RecyclerView.ViewHolder {
        TextView timeFirst, timeEnd;
        LinearLayout clickTime;


        /**
         * Looks up the three views of item_grid once per holder. The layout must contain
         * startTime, endTime and clickTime, or binding hits a null view.
         */
        public vholder(View itemView) {
            super(itemView);
            timeFirst = itemView.findViewById(R.id.startTime);
            timeEnd = itemView.findViewById(R.id.endTime);
            clickTime = itemView.findViewById(R.id.clickTime);


        }
    }
}
