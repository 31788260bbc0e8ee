/*
 * A generic RecyclerView adapter that inflates each row through a binding class chosen at
 * construction. It fills each row by calling that binding's setModel with the row's item, and both
 * calls are found by reflection. onCreateViewHolder creates the binding, and onBindViewHolder
 * pushes the item in and wires click and long-click to overridable hooks. getItemCount reads the
 * same list, so the list passed to the constructor is shared and read live.
 */
package com.dramevik.paotui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class BindingAdapter<T> extends RecyclerView.Adapter<BindingAdapter.BindViewHolder> {

    private List<T> datas;
    private Class<? extends ViewDataBinding> bind;

    public BindingAdapter(List<T> datas, Class<? extends ViewDataBinding> bind) {
        this.datas = datas;
        this.bind = bind;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        try {
            Object[] params = {from, parent, false};
            // Looks up the binding class's static inflate(LayoutInflater, ViewGroup, boolean). It
            // is invoked with a null receiver because it is static, and false keeps the row from
            // being attached to the RecyclerView at inflation.
            Method inflate = bind.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return new BindViewHolder((ViewDataBinding) inflate.invoke(null, params));
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure is printed and null is returned in place of a holder.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        T t = datas.get(position);
        Class<?> cls = holder.bind.getClass();
        try {
            Object[] objects = {t};
            // getMethod matches the parameter type exactly against the item's runtime class, so a
            // setModel declared for a supertype is not found. That case, or a null item, ends in
            // the catch, and the row is not filled by this call.
            cls.getMethod("setModel", t.getClass()).invoke(holder.bind, objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both listeners capture the position and item as they were at bind time.
        holder.itemView.setOnClickListener(view -> onItemClick(position, t));
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onItemLongClick(position, t);
                // Returning true consumes the long press.
                return true;
            }
        });
        onBinView(position, t, holder.itemView);
    }

    public void onItemClick(int position, T data) {

    }

    public void onItemLongClick(int position, T data) {

    }

    public void onBinView(int position, T data, View itemView) {

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public static class BindViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding bind;

        public BindViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.bind = itemView;
        }
    }
}
