/*
 * Shows a list of ProductVO entries as selectable rows and tracks one chosen product. setDatas
 * stores the list and redraws; onBindViewHolder styles each row from the item's checked flag and
 * fills in the feature text and price. Tapping a row clears every item's flag, marks the tapped
 * item, records it as checkedProduct and then redraws all rows so the styling follows. Selection
 * is therefore held both in the items' flags and in checkedProduct.
 */
package com.pribevel.psapp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sl.network.Linq;
import com.sl.network.common.vo.ProductVO;
import com.pribevel.psapp.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;

    private List<ProductVO> datas;
    private final PayAdapterListener payAdapterListener;
    /**
     * Holds the product last chosen by a tap or passed to setCheckedProduct; it is null until
     * then.
     */
    private ProductVO checkedProduct;

    public ProductAdapter(Context context, PayAdapterListener payAdapterListener) {
        this.context=context;
        this.payAdapterListener=payAdapterListener;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    /**
     * Only stores the reference; it changes no item's checked flag and refreshes no rows.
     */
    public ProductAdapter setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
        return this;
    }

    /**
     * Keeps the caller's list itself and rebinds every row; later taps change the flags on the
     * items in this list.
     */
    public ProductAdapter setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
        return this;
    }
    public List<ProductVO> getDatas(){
        return datas;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ProductVO item = datas.get(position);

        // Visibility is set in both cases because holders are recycled: a holder reused from row 0
        // would otherwise keep showing llRecommend on other rows.
        holder.llRecommend.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // All of this styling depends on item.isChecked(), so the full rebind after a tap repaints
        // both the old and the new selection.
        holder.itemRoot.setBackgroundResource(item.isChecked() ?  R.drawable.item_pay_selected:R.drawable.frame_item_pay_default);
        holder.tvTime.setBackgroundResource(item.isChecked() ?  R.drawable.pay_item_selected_time:R.drawable.pay_item_default_time);
        holder.tvTime.setTextColor(item.isChecked() ?  Color.parseColor("#804F0F"):Color.parseColor("#333333"));
        holder.tvMoney.setTextColor(item.isChecked() ?  Color.parseColor("#804F0F"):Color.parseColor("#333333"));
        holder.tvUnit.setTextColor(item.isChecked() ?  Color.parseColor("#804F0F"):Color.parseColor("#333333"));

        holder.tvTime.setText(getProductFeatureStr(item));
        // For a price of 30.00, stripTrailingZeros gives 3E+1 and toPlainString turns that into
        // "30"; 19.90 becomes "19.9".
        holder.tvMoney.setText(item.getPrice().stripTrailingZeros().toPlainString());
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setDatas, so binding never reads a null list.
        return datas==null?0:datas.size();
    }

    /**
     * Builds one string per feature and joins the strings with newlines. When both limits apply,
     * the amount part and the expiry part are appended one after the other; a feature with neither
     * limit gets the fixed text 永久会员. Example: a feature limited only by time, with expire length
     * 3, gives "3" followed by its unit's description.
     */
    private String getProductFeatureStr(ProductVO item){
        return Linq.of(item.getProductFeatures()).map(vo->{
            StringBuilder builder = new StringBuilder();
            if(vo.isLimitAmount()){
                builder.append(vo.getAmount() + vo.getAmountDesc());
            }
            if(vo.isLimitExpireTime()){
                builder.append(vo.getExpireLength() + vo.getExpireUnit().getDesc());
            }
            if(!vo.isLimitAmount() && !vo.isLimitExpireTime()){
                builder.append("永久会员");
            }
            return builder.toString();
        }).join("\n");
    }

    /**
     * Resets the flag on each item of the current list, and does nothing before data is set.
     */
    private void clearChecked(){
        if(datas!=null){
            for (ProductVO vo : datas) {
                vo.setChecked(false);
            }
        }
    }



    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{

        private final View itemRoot;
        private final TextView tvTime;
        private final TextView tvMoney;
        private final TextView tvUnit;
        private final LinearLayout llRecommend;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemRoot = itemView.findViewById(R.id.itemRoot);
            llRecommend = itemView.findViewById(R.id.llRecommend);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvUnit = itemView.findViewById(R.id.tvUnit);

            // A freshly inflated item has no listener, so the holder becomes its click handler
            // once per created view.
            if(!itemView.hasOnClickListeners()){
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            int position = this.getAdapterPosition();
            // the holder may not be bound to a position while a relayout is pending
            if(position == RecyclerView.NO_POSITION){
                return;
            }
            // Clearing first means that afterwards only the tapped item carries the flag,
            // including when the same row is tapped again.
            clearChecked();
            ProductAdapter.this.checkedProduct = ProductAdapter.this.datas.get(position);
            ProductAdapter.this.checkedProduct.setChecked(true);
            // Redraws every row rather than two, because the position that was checked before is
            // not kept.
            notifyDataSetChanged();
        }
    }



    public interface PayAdapterListener{

        void onCheckMoney(String money);

    }


}
