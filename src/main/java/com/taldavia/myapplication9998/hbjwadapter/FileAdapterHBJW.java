/*
 * Lists document entries with their name, modified date, size in KB and the selection state held
 * in each bean. Empty fields are cleared so a reused row shows no old text. setIndex stores an
 * index and redraws every row; the selection icon itself follows each bean's isSelect.
 */
package com.taldavia.myapplication9998.hbjwadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.taldavia.myapplication9998.R;
import com.taldavia.myapplication9998.bean.HB_JW_ChooseDocumentBean;
import com.taldavia.myapplication9998.hbjwcustom.HB_JW_BaseRecyclerAdapter;

import java.util.List;

public class FileAdapterHBJW extends HB_JW_BaseRecyclerAdapter<FileAdapterHBJW.ViewHolder> {
    public Context context;
    public List<HB_JW_ChooseDocumentBean> data;
    /**
     * -1 until setIndex is called.
     */
    public int index = -1;

    public FileAdapterHBJW(Context context, List<HB_JW_ChooseDocumentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setIndex(int index) {
        this.index = index;
        // notifyDataSetChanged rebinds every visible row, not only the rows whose selection
        // changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindVH(ViewHolder holder, int position) {
        HB_JW_ChooseDocumentBean chooseDocumentBean = data.get(position);
        String title = chooseDocumentBean.getTitle();
        String dateModified = chooseDocumentBean.getDateModified();
        String zise = chooseDocumentBean.getSize();
        boolean select = chooseDocumentBean.isSelect();
        // Empty fields clear the view, so a recycled row shows no stale text.
        if (!TextUtils.isEmpty(title)) {
            holder.fileName.setText(title);
        } else {
            holder.fileName.setText("");
        }
        if (!TextUtils.isEmpty(dateModified)) {
            holder.fileTime.setText(dateModified);
        } else {
            holder.fileTime.setText("");
        }
        if (!TextUtils.isEmpty(zise)) {
            // The size string is shown as stored with "KB" appended, for example "120" becomes
            // "120KB"; no unit conversion is done.
            holder.fileSize.setText(zise + "KB");
        } else {
            holder.fileSize.setText("");
        }
        // The icon's selected state is set on every bind, so recycled rows always reflect this
        // bean.
        holder.selectIcon.setSelected(select);
    }

    @Override
    public ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // parameters apply without adding the view twice.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_file_view, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView fileName;
        public final TextView fileTime;
        public final TextView fileSize;
        public final ImageView selectIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.file_name);
            fileTime = itemView.findViewById(R.id.file_time);
            selectIcon = itemView.findViewById(R.id.select_icon);
            fileSize = itemView.findViewById(R.id.file_size);
        }
    }
}
