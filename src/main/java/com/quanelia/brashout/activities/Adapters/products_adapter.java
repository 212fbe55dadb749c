/*
 * Lists the products of one order, showing each product's name with its description in
 * parentheses, its supermarket name, its price and the ordered quantity, and loads its image with
 * Glide into the row. Every field is read through OrderProduct.getProducts(), so each item needs a
 * product, and that product needs a supermarket. Binding only fills views and starts one image
 * load per row; nothing is written back to the list.
 */
package com.quanelia.brashout.activities.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public class products_adapter extends RecyclerView.Adapter<products_adapter.CustomViewHolder>{

    /**
     * Kept by reference, so the list the caller passes in is the one shown and counted.
     */
    public ArrayList<OrderProduct> dataList_orders;
    Context mcontext;

    /**
     * mcontext is also what Glide.with uses below, so it ties image loads to that context's
     * lifecycle.
     */
    public products_adapter(Context mcontext, ArrayList<OrderProduct> dataList_orders) {
        this.dataList_orders = dataList_orders;
        this.mcontext=mcontext;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_products, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        // Example: name "Milk" and description "1L" give "Milk(1L)"; a null description shows as
        // "null".
        holder.name_product.setText(
                "" + dataList_orders.get(position).getProducts().getName()+"("+
                        dataList_orders.get(position).getProducts().getDescription()+")");

        holder.place_product.setText("" + dataList_orders.get(position).getProducts().getSupermarket().getName());


        // Price and quantity are concatenated into text, so numbers reach setText as strings and
        // are not read as resource ids.
        holder.price_product.setText("" + "" + dataList_orders.get(position).getProducts().getPrice());
        holder.mount.setText(""+dataList_orders.get(position).getQuantity());

        // Glide.with throws IllegalArgumentException for an Activity that is already destroyed.
        // The bitmap is set by hand in onResourceReady, and the request is bound to image_product,
        // so a recycled row's new load cancels the old one. A failed or cleared load empties the
        // image. String.valueOf turns a null image into the text "null".
        Glide.with(mcontext)
                .asBitmap()
                .load(Uri.parse(String.valueOf(dataList_orders.get(position).getProducts().getImage())))
                .into(new CustomViewTarget<ImageView, Bitmap>(holder.image_product) {
                    // Called on the main thread with the decoded bitmap for this row's current
                    // request.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        //Use the bitmap
                        holder.image_product.setImageBitmap(resource);

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        holder.image_product.setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        holder.image_product.setImageDrawable(placeholder);
                    }
                });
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
     * Looks up the row's views once per inflation, so each bind only fills them and starts the
     * image load.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView shap;
        private TextView name_product;
        private final ImageView image_product;
        private TextView price_product;

        private TextView mount;
        private TextView place_product;
        public final View myView;




        CustomViewHolder(View view) {
            super(view);
            myView = view;
            // The root view's listener is the holder itself; no bind in this adapter replaces it.
            view.setOnClickListener(this);



            shap = (TextView) myView.findViewById(R.id.shap);
            mount = (TextView) myView.findViewById(R.id.mount);
            name_product = (TextView) myView.findViewById(R.id.name_product);
            place_product = (TextView) myView.findViewById(R.id.place_product);
            price_product = (TextView) myView.findViewById(R.id.price_product);
            image_product = myView.findViewById(R.id.image_product);



        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition() gives the row's current index, which can differ from the
            // position used when it was bound.
            int adapterPosition = getAdapterPosition();
            OrderProduct contacts = dataList_orders.get(adapterPosition);




        }


    }


}
