/*
 * Shows each delegate order as a row with its creation date, its id and a fixed Arabic label
 * chosen from its type, and opens the delegate order details screen when the row layout or its
 * details button is tapped. A tap maps the order status to a code ("1" pending, "2" delivering,
 * "3" finished), stores it in GlobalPrefrencies, reads it back and sends it, with the order id and
 * the raw type, as intent extras. Both tap paths run the same steps, so a change to the extras or
 * to the status codes has to be made in both listeners.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order.details_order_delegateActivity;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;
import com.quanelia.brashout.activities.models.orders_delgate.Datum;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;

/**
 * Keeps the list it is given without copying it, so a caller that changes dataList_orders must
 * notify the adapter for the rows to update.
 */
public class new_orders_delegate_adapter extends RecyclerView.Adapter<new_orders_delegate_adapter.CustomViewHolder>{

    /**
     * One field shared by every row; each bind sets it before the type text is written.
     */
    private String type_order;
    public ArrayList <Datum> dataList_orders;
    Context mcontext;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Set by whichever tap runs, just before it is copied into that tap's intent.
     */
    private String type_request;


    public new_orders_delegate_adapter(Context mcontext, ArrayList<Datum> dataList_orders) {
        this.dataList_orders = dataList_orders;
        this.mcontext=mcontext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_order_delgate, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.date.setText(dataList_orders.get(position).getCreatedAt());
        holder.id_order.setText(
                "" + dataList_orders.get(position).getId());

        Log.e("SIZE", "" + "" + dataList_orders.size());

        // Only these two exact, case-sensitive type strings pick a label, and getType() is called
        // on directly, so it must not be null.
        if (dataList_orders.get(position).getType().equals("order_tyaar")){
                type_order ="طلب طيار";

        }
        else if (dataList_orders.get(position).getType().equals("fast_order")){
                type_order="طلب سريع";
        }
        // The type label is shown in the view with id product_num, as looked up in the holder.
        holder.type.setText(""+type_order);



        String status = dataList_orders.get(position).getStatus();


        // A new wrapper is made on each bind; the listeners below read this field when tapped, not
        // when they are set.
        globalPrefrencies = new GlobalPrefrencies(mcontext);


        // A view keeps one click listener, so this replaces the holder that the constructor set on
        // the button.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                type_request =dataList_orders.get(position).getType() ;


                // A status other than these three writes nothing, so the state order extra carries
                // whatever code was stored before.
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




                // Example: a delivering order with id 42 and type fast_order sends order_id "42",
                // "state order" "2" and type "fast_order"; the receiving screen must use the same
                // keys, including the space in "state order".
                Intent go = new Intent(mcontext, details_order_delegateActivity.class);
                go.putExtra("order_id", "" + dataList_orders.get(position).getId());
                go.putExtra("state order", "" + globalPrefrencies.getstat_order());
                go.putExtra("type", ""+type_request);
                Log.e("order_id_adapter", "" + dataList_orders.get(position).getId() + "//type:"+type_request);

                mcontext. startActivity(go);

            }
        });

        // Runs the same steps as the details button, so tapping the row body opens the same screen
        // with the same extras.
        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                type_request =dataList_orders.get(position).getType() ;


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


                Intent go = new Intent(mcontext, details_order_delegateActivity.class);
                go.putExtra("order_id", "" + dataList_orders.get(position).getId());
                go.putExtra("state order", "" + globalPrefrencies.getstat_order());
                go.putExtra("type", ""+type_request);

                Log.e("order_id_adapter", "" + dataList_orders.get(position).getId() + "//type:"+type_request);


                mcontext.startActivity(go);

            }
        });
    }

    @Override
    public int getItemCount() {

        // The row count follows the current list size on every call, so the list must not be null.
        return dataList_orders.size();
    }

    public void setClickListener(new_orders_tabFragment new_orders_tabFragment) {

    }

    public interface contacts_adapterOnClickHandler {
        void onClick(OrderProduct contacts_adapter);
    }

    /**
     * Finds each child view once per inflated row, so a bind only sets text and listeners.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView date;
        private TextView id_order;
        private TextView type;

        public final View myView;
        private Button btn_details;
        LinearLayout lay_item;


        CustomViewHolder(View view) {
            super(view);
            myView = view;
            // On the button this holder is later replaced by the listener that onBindViewHolder
            // sets.
            view.setOnClickListener(this);

            date = (TextView) myView.findViewById(R.id.date);
            lay_item = (LinearLayout) myView.findViewById(R.id.lay_item);
            id_order = (TextView) myView.findViewById(R.id.id_order);
            type = (TextView) view.findViewById(R.id.product_num);

            btn_details = (Button) myView.findViewById(R.id.btn_details);
            btn_details.setOnClickListener(this);




        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current place in the adapter, which can differ
            // from the position captured at bind time.
            int adapterPosition = getAdapterPosition();
            Datum contacts = dataList_orders.get(adapterPosition);
        }


    }


}
