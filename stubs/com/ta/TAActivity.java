// Stand-in for the ThinkAndroid framework's activity base (com.ta.TAActivity), written from this
// app's callers: layout by name, field injection (@TAInjectView, @TAInject) and activity start by
// registered resource id.
package com.ta;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ta.annotation.TAInject;
import com.ta.annotation.TAInjectView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class TAActivity extends Activity {
    private String layoutName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (layoutName != null) {
            setContentView(getResources().getIdentifier(layoutName, "layout", getPackageName()));
        }
        inject();
        onAfterSetContentView();
        onAfterOnCreate(savedInstanceState);
    }

    protected void onPreOnCreate(Bundle savedInstanceState) {
    }

    protected void onAfterSetContentView() {
    }

    protected void onAfterOnCreate(Bundle savedInstanceState) {
    }

    public void setLayouName(String layoutName) {
        this.layoutName = layoutName;
    }

    public TAApplication getTAApplication() {
        return (TAApplication) getApplication();
    }

    public void doActivity(int resId) {
        doActivity(resId, null);
    }

    public void doActivity(int resId, Bundle extras) {
        Intent intent = new Intent(this, getTAApplication().getRegisteredActivity(resId));
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    private void inject() {
        for (Class<?> c = getClass(); c != TAActivity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                TAInjectView view = field.getAnnotation(TAInjectView.class);
                if (view == null && !field.isAnnotationPresent(TAInject.class)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object target = Modifier.isStatic(field.getModifiers()) ? null : this;
                    field.set(target, view != null ? findViewById(view.id())
                            : field.getType().getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("cannot inject " + field, e);
                }
            }
        }
    }
}
