/*
 * Shows orders as rows with creation date, code, product count and total price, and opens
 * DetailsOrdersActivity for the tapped order. The details button and the item container run the
 * same steps: map the order's status to a code, store it in GlobalPrefrencies, read it back into
 * the intent, and add the order id. The stored code stays in GlobalPrefrencies after the activity
 * starts. The holder's own click handler only reads the order at its position.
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
import com.quanelia.brashout.activities.activities.DetailsOrdersActivity;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.models.order_response_last.Datum;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.util.ArrayList;

public class new_orders_adapter extends RecyclerView.Adapter<new_orders_adapter.CustomViewHolder> {
    public interface contacts_adapterOnClickHandler {
        void onClick(OrderProduct c);
    }

    /**
     * Kept by reference as passed; the item count and every bind read the caller's list directly.
     */
    public ArrayList<Datum> dataList_orders;
    Context mcontext;
    GlobalPrefrencies globalPrefrencies;

    public new_orders_adapter(Context context, ArrayList<Datum> dataList_orders) {
        this.dataList_orders = dataList_orders;
        mcontext = context;


    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_orders_code_tab, viewGroup, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CustomViewHolder holder, final int position) {

        holder.date.setText(dataList_orders.get(position).getCreatedAt());
        holder.code_number.setText(dataList_orders.get(position).getCode());
        // The product count is the size of the order's product list, so an order with 3 products
        // shows 3.
        holder.product_number.setText(dataList_orders.get(position).getOrderProducts().size()+"");
        Log.e("SIZE", dataList_orders.size() + "");
        // The empty-string concatenation makes the price text; setText given a plain int would
        // treat it as a string resource id.
        holder.total_price.setText(dataList_orders.get(position).getOrderPrice()+"");
        dataList_orders.get(position).getStatus();

        // Created per bind and shared by both listeners of this row, which write and read the
        // order state through it.
        globalPrefrencies=new GlobalPrefrencies(mcontext);




        // position is captured at bind time. This listener replaces the holder's own listener on
        // btn_details, so the holder's onClick does not run for the button.
        holder.btn_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Status maps pending to 1, delivering to 2 and finished to 3. Any other status
                // stores nothing, so the extra below carries whatever code was stored before.
                if(dataList_orders.get(position).getStatus().equals("pending")){
                    globalPrefrencies.storestat_order("1");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }else if(dataList_orders.get(position).getStatus().equals("delivering")){
                    globalPrefrencies.storestat_order("2");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }else if(dataList_orders.get(position).getStatus().equals("finished")){
                    globalPrefrencies.storestat_order("3");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }
                Intent intent=new Intent(mcontext, DetailsOrdersActivity.class);
                // The order id and state code go as strings under the keys order_id and state
                // order, space included. The details screen must read the same keys.
                intent.putExtra("order_id",dataList_orders.get(position).getId()+"");
                intent.putExtra("state order",globalPrefrencies.getstat_order()+"");
                Log.e("order_id_adapter",dataList_orders.get(position).getId()+"");

                // mcontext should be an Activity, because starting an activity from another kind
                // of context without FLAG_ACTIVITY_NEW_TASK throws.
                mcontext.startActivity(intent);
            }
        });

        // The whole item repeats the button's steps, so a tap anywhere on lay_item opens the same
        // order with the same state code.
        holder.lay_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(dataList_orders.get(position).getStatus().equals("pending")){
                    globalPrefrencies.storestat_order("1");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }else if(dataList_orders.get(position).getStatus().equals("delivering")){
                    globalPrefrencies.storestat_order("2");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }else if(dataList_orders.get(position).getStatus().equals("finished")){
                    globalPrefrencies.storestat_order("3");
                    Log.e("state order",globalPrefrencies.getstat_order());

                }
                Intent intent=new Intent(mcontext, DetailsOrdersActivity.class);
                intent.putExtra("order_id",dataList_orders.get(position).getId()+"");
                intent.putExtra("state order",globalPrefrencies.getstat_order()+"");
                Log.e("order_id_adapter",dataList_orders.get(position).getId()+"");

                mcontext.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataList_orders.size();
    }

    public void setClickListener(new_orders_tabFragment fragment) {
    }

    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View myView;
        private TextView time, code_number, product_number, total_price;
        private Button btn_details;
        private TextView date;
        LinearLayout lay_item;


        CustomViewHolder(View itemView) {
            super(itemView);


            myView = itemView;
            // The holder listens on the row view, and on btn_details until onBind replaces that
            // listener. Its handler only fetches the order at the current adapter position.
            myView.setOnClickListener(this);

            date = myView.findViewById(R.id.date);
            lay_item=myView.findViewById(R.id.lay_item);
            time = (TextView) myView.findViewById(R.id.time);
            code_number = myView.findViewById(R.id.code_num);
            product_number = myView.findViewById(R.id.product_num);
            total_price = myView.findViewById(R.id.total_price);
            btn_details = myView.findViewById(R.id.btn_details);
            btn_details.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {
            int adapterPosition = getAdapterPosition();
            final Datum c = dataList_orders.get(adapterPosition);

        }

    }
}
