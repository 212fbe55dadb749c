/*
 * Shows orders as rows with their date, code, product count and a price, and opens
 * DetailsOrdersActivity from each row's details button. Before starting it, the tap maps the order
 * status to a code ("1" pending, "2" delivering, "3" finished), stores it in GlobalPrefrencies and
 * sends the stored value, with the order id, as intent extras. The whole bind sits inside a try
 * block, so an exception from any getter ends binding of that row at the failing step without
 * crashing the list.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.DetailsOrdersActivity;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.models.order_response_last.Datum;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;

public class orders_adapter extends RecyclerView.Adapter<orders_adapter.CustomViewHolder>{

    /**
     * Kept by reference, not copied, so a caller that changes it must notify the adapter.
     */
    public ArrayList <Datum> dataList_orders;
    Context mcontext;
    GlobalPrefrencies globalPrefrencies;



    public orders_adapter(Context mcontext, ArrayList<Datum> dataList_orders) {
        this.dataList_orders = dataList_orders;
        this.mcontext=mcontext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_orders_code_tab, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        try {
            holder.date.setText(dataList_orders.get(position).getCreatedAt());
            holder.code_number.setText(
                    dataList_orders.get(position).getCode());

            // The count is the size of the order's product list: an order with 3 products shows
            // "3".
            holder.product_number.setText("" + dataList_orders.get(position).getOrderProducts().size());
            Log.e("SIZE", "" + "" + dataList_orders.size());

            // Concatenating with "" turns the number into text, so setText does not read it as a
            // string resource id.
            holder.total_price.setText("" + "" + dataList_orders.get(position).getOrderPrice());
            String status =dataList_orders.get(position).getStatus();
            holder.date.setText(dataList_orders.get(position).getCreatedAt());
            holder.code_number.setText(
                    dataList_orders.get(position).getCode());

            holder.product_number.setText("" + dataList_orders.get(position).getOrderProducts().size());
            Log.e("SIZE", "" + "" + dataList_orders.size());

            // The views are set a second time here; total_price ends up showing getFinalPrice,
            // which replaces the getOrderPrice text set above.
            holder.total_price.setText("" + "" + dataList_orders.get(position).getFinalPrice());
             status =dataList_orders.get(position).getStatus();



            // Made once per bind; the button listener reads this field when it is tapped.
            globalPrefrencies = new GlobalPrefrencies(mcontext);


            // A view keeps one click listener, so this replaces the holder that the constructor
            // set on the button.
            holder.btn_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A status other than these three leaves the stored code unchanged, so the
                    // extra carries the previous value.
                    if (dataList_orders.get(position).getStatus().equals("pending")){
                        globalPrefrencies.storestat_order("1");
                        Log.e("state order", globalPrefrencies.getstat_order());

                    }
                    else if (dataList_orders.get(position).getStatus().equals("delivering")){
                        globalPrefrencies.storestat_order("2");
                        Log.e("state order", globalPrefrencies.getstat_order());


                    }else if (dataList_orders.get(position).getStatus().equals("finished")){
                        globalPrefrencies.storestat_order("3");
                        Log.e("state order", globalPrefrencies.getstat_order());

                    }


                    // Example: a finished order with id 7 sends order_id "7" and "state order"
                    // "3"; no type extra is sent from this adapter.
                    Intent go = new Intent(mcontext, DetailsOrdersActivity.class);
                    go.putExtra("order_id", "" + dataList_orders.get(position).getId());
                    go.putExtra("state order", "" + globalPrefrencies.getstat_order());
                    Log.e("order_id_adapter", "" + dataList_orders.get(position).getId());

                    mcontext.startActivity(go);

                }
            });
        }catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return dataList_orders.size();
    }

    public void setClickListener(new_orders_tabFragment new_orders_tabFragment) {

    }

    public interface contacts_adapterOnClickHandler {
        void onClick(OrderProduct contacts_adapter);
    }

    /**
     * Finds the row's views once per inflation, so each bind only fills in text and the button
     * listener.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView date;
        private TextView time;
        private TextView code_number;
        private TextView total_price;

        private TextView product_number;
        public final View myView;
        private Button btn_details;



        CustomViewHolder(View view) {
            super(view);
            myView = view;
            view.setOnClickListener(this);



            date = (TextView) myView.findViewById(R.id.date);
            time = (TextView) myView.findViewById(R.id.time);
            code_number = (TextView) myView.findViewById(R.id.code_num);
            product_number = (TextView) myView.findViewById(R.id.product_num);
            total_price = (TextView) myView.findViewById(R.id.total_price);

            btn_details = (Button) myView.findViewById(R.id.btn_details);
            btn_details.setOnClickListener(this);




        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition() is the row's current index, which can differ from the position
            // used at bind time.
            int adapterPosition = getAdapterPosition();
            Datum contacts = dataList_orders.get(adapterPosition);




        }


    }
}
