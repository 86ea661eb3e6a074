/*
 * RecyclerView adapter that shows each app from three parallel lists as a row: a logo loaded by
 * Glide plus a name. Tapping the row opens the app's store page. The lists are held by reference,
 * so the caller must keep pack, image and name the same length and in the same order.
 */
package tordaren.storysaver.anonstory.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

import tordaren.storysaver.anonstory.R;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.moreClass> {

    Context mContext;
    ArrayList<String> pack;
    ArrayList<String> image;
    ArrayList<String> name;

    public MoreAppsAdapter(Context mContext, ArrayList<String> pack, ArrayList<String> image, ArrayList<String> name) {
        this.mContext = mContext;
        this.pack = pack;
        this.image = image;
        this.name = name;
    }

    @NonNull
    @Override
    public moreClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.more_apps_item, parent, false);
        return new moreClass(view);
    }

    @Override
    public void onBindViewHolder(@NonNull moreClass holder, final int position) {

        // Glide fetches the logo from its URL string asynchronously into the rounded image view.
        Glide.with(mContext).load(image.get(position)).into(holder.mImageView);
        holder.mTextView.setText(name.get(position));
        holder.adLayout.setOnClickListener(v -> {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pack.get(position))));
            } catch (ActivityNotFoundException e) {
                // The fallback opens the Google Play web details page for the same package.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pack.get(position))));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the logo list, so pack and name must be at least as long, or
        // binding throws IndexOutOfBoundsException.
        return image.size();
    }

    /**
     * Holds the row's text, rounded image and clickable container. They are looked up once per
     * inflated row, so rebinding skips repeated findViewById calls.
     */
    static class moreClass extends RecyclerView.ViewHolder {

        TextView mTextView;
        RoundedImageView mImageView;
        LinearLayout adLayout;

        public moreClass(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.text);
            mImageView = itemView.findViewById(R.id.image);
            adLayout = itemView.findViewById(R.id.ad_layout);
        }
    }
}
