/*
 * A base activity that builds its view binding in onCreate, sets the binding's root as the
 * content, then calls initView and initData in that order. Subclasses supply the binding and the
 * two setup steps.
 */
package com.obraren.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned before initView and initData, so both can use it. It is null before
        // onCreate.
        binding = createViewBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    public abstract VB createViewBinding(@NonNull LayoutInflater inflater);

    public VB getVbind() {
        return binding;
    }

    public abstract void initView();

    public abstract void initData();

    /**
     * ViewModelProvider returns the same instance for the same owner and class until the owner's
     * store is cleared.
     */
    public static <T extends ViewModel> T getActivityViewModel(@NonNull ViewModelStoreOwner owner, @NonNull Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }
}
