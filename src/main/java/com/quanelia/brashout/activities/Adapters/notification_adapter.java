/*
 * Lists notifications with their message and a relative time that convertToTimeago builds from the
 * creation time, and writes the list size to GlobalPrefrencies as the notification count each time
 * a row is bound. Tapping a row reads the notification's type: "1" puts a requestsFragment into
 * R.id.request_fragment and "2" puts an all_delegate_ordersFragment into R.id.delegate_fragment,
 * both through HomeActivity.switchContent_product. Any other type, or a context that is not a
 * HomeActivity, makes the tap do nothing.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;
import com.quanelia.brashout.activities.fragments.requestsFragment;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.convertToTimeago;

import java.util.ArrayList;

public class notification_adapter extends RecyclerView.Adapter<notification_adapter.CustomViewHolder>{

    public ArrayList <notificationModel> dataList_notification;
    Context mcontext;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Set by the row listener just before fragmentJump reads it, so that order of calls has to be
     * kept.
     */
    private String type;



    public notification_adapter(Context mcontext, ArrayList<notificationModel> dataList_notification) {
        this.dataList_notification = dataList_notification;
        this.mcontext=mcontext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_notification, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {

        globalPrefrencies = new GlobalPrefrencies(mcontext);

        String date = dataList_notification.get(position).getTimeCreates();


        holder.msg.setText(dataList_notification.get(position).getMsg());

        // Stores the size of the whole list, not the row's index: with 5 notifications, every bind
        // writes 5.
        globalPrefrencies.storenum_notification(dataList_notification.size());
        Log.e("NUM_NOTI", "" + "" + globalPrefrencies.getnum_notification());


      convertToTimeago convertToTimeago = new convertToTimeago();
        convertToTimeago .covertTimeToText(date);
       // covertTimeToText runs on the same date string here and again for the log; only this
       // result is shown.
       String date_time= convertToTimeago .covertTimeToText(date);
       holder.date.setText(date_time);



        Log.e("date", "" + date + "//"+ convertToTimeago .covertTimeToText(date));




        // itemView is the view handed to the holder, so this replaces the listener the holder set
        // on itself.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // String.valueOf turns the type into text for the "1" and "2" checks; a null object
               // type becomes "null" and matches neither.
               type= String.valueOf(dataList_notification.get(position).getType());

              fragmentJump(dataList_notification.get(position));

            }
        });
    }

    private void fragmentJump(notificationModel notificationModel) {
        // The branch is chosen from the type field, not from the model passed in; the model's type
        // is only logged and forwarded as text.
        if (type.equals("1"))
        {
            requestsFragment fragment = new requestsFragment();
            Log.e("product_type",""+ notificationModel.getType());
            switchContent_product(R.id.request_fragment, fragment,String.valueOf(notificationModel.getType()));
        }
        else if (type.equals("2"))
        {
            all_delegate_ordersFragment fragment = new all_delegate_ordersFragment();
            Log.e("product_type",""+ notificationModel.getType());
            switchContent_product(R.id.delegate_fragment, fragment,String.valueOf(notificationModel.getType()));
        }

    }

    /**
     * Forwards the container id, fragment and type unchanged to HomeActivity, which does the
     * fragment switch.
     */
    public void switchContent_product(int id, Fragment fragment, String type) {

        // With no context, or one that is not a HomeActivity, no fragment is shown.
        if (mcontext == null)
            return;
        if (mcontext instanceof HomeActivity) {
            HomeActivity mainActivity = (HomeActivity) mcontext;
            mainActivity.switchContent_product(id, fragment,type);
        }

    }

    @Override
    public int getItemCount() {

        return dataList_notification.size();
    }



    public interface contacts_adapterOnClickHandler {
        void onClick(notificationModel contacts_adapter);
    }

    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView date;
        private TextView msg;

        private final LinearLayout layout;

        public final View myView;



        /**
         * Looks up the date, message and layout views once per inflated row, so a bind only fills
         * them.
         */
        CustomViewHolder(View view) {
            super(view);
            myView = view;
            view.setOnClickListener(this);


            date  = (TextView) myView.findViewById(R.id.date);

            msg = (TextView) myView.findViewById(R.id.msg);

            layout =myView.findViewById(R.id.first);


        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current index, which can differ from the
            // bind-time position.
            int adapterPosition = getAdapterPosition();
            notificationModel contacts = dataList_notification.get(adapterPosition);
        }


    }


}
