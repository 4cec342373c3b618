/*
 * Renders the editable personal-info list with two row kinds. A text row shows a label, a hint and
 * the current value in an edit field, and a choice row shows a label with a male and a female
 * option. Each row's kind comes from its InfoItemBean: a bean reporting BUTTON_TYPE gets the
 * choice row, and any other value falls back to the text row. Each row kind has its own view
 * holder that wraps its view binding.
 */
package com.dalleto.superapp.user.account.edit.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseMultiItemAdapter.OnMultiItemAdapterListener;
import com.dalleto.superapp.user.databinding.UserLayoutPersonalInfoItemButtonBinding;
import com.dalleto.superapp.user.databinding.UserLayoutPersonalInfoItemEditBinding;

public class EditPersonalInfoAdapter extends BaseMultiItemAdapter<InfoItemBean> {
    private static final int EDIT_TYPE = 0;
    /**
     * BUTTON_TYPE must equal the value a bean's getViewType reports for a choice row. Any other
     * value is treated as EDIT_TYPE.
     */
    private static final int BUTTON_TYPE = 1;

    public EditPersonalInfoAdapter() {
        addItemType(EDIT_TYPE, new OnMultiItemAdapterListener<InfoItemBean, ItemEditVH>() {
            @NonNull
            @Override
            public ItemEditVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemEditVH(UserLayoutPersonalInfoItemEditBinding
                        .inflate(LayoutInflater.from(context), parent, false));
            }

            @Override
            public void onBind(@NonNull ItemEditVH holder, int position, @Nullable InfoItemBean item) {
                if (item != null) {
                    holder.binding.tvName.setText(item.getName());
                    holder.binding.etValue.setHint(item.getHint());
                    // An empty original value clears the field.
                    if (!TextUtils.isEmpty(item.getOriginalValue())) {
                        holder.binding.etValue.setText(item.getOriginalValue());
                    } else {
                        holder.binding.etValue.setText("");
                    }
                }
            }
        }).addItemType(BUTTON_TYPE, new OnMultiItemAdapterListener<InfoItemBean, ItemButtonVH>() {
            @NonNull
            @Override
            public ItemButtonVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new ItemButtonVH(UserLayoutPersonalInfoItemButtonBinding
                        .inflate(LayoutInflater.from(context), parent, false));
            }

            @Override
            public void onBind(@NonNull ItemButtonVH holder, int position, @Nullable InfoItemBean item) {
                if (item != null) {
                    holder.binding.tvName.setText(item.getName());
                    // Only the exact value "male" selects the male option. Any other non-empty
                    // value selects female, and an empty value selects neither.
                    if (!TextUtils.isEmpty(item.getOriginalValue())) {
                        if (TextUtils.equals(item.getOriginalValue(), "male")) {
                            holder.binding.rbMale.setSelected(true);
                        } else {
                            holder.binding.rbFemale.setSelected(true);
                        }
                    }
                }
            }
        }).onItemViewType((position, list) -> {
            if (list.get(position).getViewType() == BUTTON_TYPE) {
                return BUTTON_TYPE;
            }
            return EDIT_TYPE;
        });
    }

    /**
     * Keeps the inflated binding so onBind can reach the row's views directly.
     */
    static class ItemEditVH extends RecyclerView.ViewHolder {
        private final UserLayoutPersonalInfoItemEditBinding binding;

        public ItemEditVH(UserLayoutPersonalInfoItemEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ItemButtonVH extends RecyclerView.ViewHolder {
        private final UserLayoutPersonalInfoItemButtonBinding binding;

        public ItemButtonVH(UserLayoutPersonalInfoItemButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
