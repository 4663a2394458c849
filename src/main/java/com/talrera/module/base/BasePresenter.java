/*
 * Abstract presenter base that holds the model, view and context set through setMV, plus the
 * signed-in token copied at that moment. getBean parses JSON with one Gson instance shared by
 * every presenter and created on first use.
 */
package com.talrera.module.base;

import android.content.Context;

import com.google.gson.Gson;
import com.talrera.bean.Data;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;

public abstract class BasePresenter<M, V> {

    protected M mModule;

    public V mView;

    protected Context mContext;

    protected static final int SUCCESS_CODE = 200;

    private   static Gson   gson;

    protected String token;

    protected abstract void initRequest();

    public BasePresenter() {
    }

    public <T> T getBean(String json, Class<T> clazz){

        if(gson==null) gson = new Gson();

        T bean = gson.fromJson(json, clazz);
        return bean;
    }

    public V getmView() {
        return mView;
    }

    public void setMV(Context context, M go, V v) {
        mContext = context;
        mModule = go;
        mView = v;
        // The token is copied only when both the account and its data exist; otherwise it keeps
        // its previous value, which is null for a new presenter. Later logins are not seen until
        // setMV runs again.
        Account myAccount = App.myAccount;
        if (myAccount != null) {
            Data data = myAccount.data;
            if (data != null) {
                token = data.token;
            }
        }
    }

    public void setmView(V mView) {
        this.mView = mView;
    }
}
