package com.sky.leaf.mall.dialog;

import android.content.Context;
import android.view.View;

/**
 * What AppDialog shows: the title, sub-title, message, second message and tip, the confirm and
 * cancel buttons' texts and actions, whether the confirm button is enabled and whether back may
 * close the dialog. Java, so that the screens can fill it through chained setters and through
 * Kotlin's property syntax alike. The screens call several setters under more than one name; each
 * further name hands on to the first.
 */
public class DialogBuilder {

    private final Context context;
    private String title;
    private String subTitle;
    private String message;
    private String message2;
    private CharSequence tip;
    private String confirmText;
    private String cancelText;
    private View.OnClickListener onConfirm;
    private View.OnClickListener onCancel;
    private boolean cancelable = true;
    private boolean submit = true;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public DialogBuilder setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getMessage2() {
        return message2;
    }

    public DialogBuilder setMessage2(String message2) {
        this.message2 = message2;
        return this;
    }

    public CharSequence getTip() {
        return tip;
    }

    public DialogBuilder setTip(CharSequence tip) {
        this.tip = tip;
        return this;
    }

    /** The confirm button's text; null for the system's own. */
    public String getConfirmText() {
        return confirmText;
    }

    public DialogBuilder setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public DialogBuilder setPositiveText(String text) {
        return setConfirmText(text);
    }

    public DialogBuilder setPositiveButton(String text) {
        return setConfirmText(text);
    }

    public String getOkText() {
        return getConfirmText();
    }

    public DialogBuilder setOkText(String text) {
        return setConfirmText(text);
    }

    /** The cancel button's text; null for the system's own. */
    public String getCancelText() {
        return cancelText;
    }

    public DialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public DialogBuilder setNegativeText(String text) {
        return setCancelText(text);
    }

    /** What the confirm button does; null: it closes the dialog. */
    public View.OnClickListener getOnConfirm() {
        return onConfirm;
    }

    public DialogBuilder setOnConfirm(View.OnClickListener onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    public DialogBuilder setOnConfirmListener(View.OnClickListener listener) {
        return setOnConfirm(listener);
    }

    public DialogBuilder setConfirmListener(View.OnClickListener listener) {
        return setOnConfirm(listener);
    }

    public DialogBuilder setPositiveListener(View.OnClickListener listener) {
        return setOnConfirm(listener);
    }

    public View.OnClickListener getOnOkClick() {
        return getOnConfirm();
    }

    public DialogBuilder setOnOkClick(View.OnClickListener listener) {
        return setOnConfirm(listener);
    }

    /** What the cancel button does; null: it closes the dialog. */
    public View.OnClickListener getOnCancel() {
        return onCancel;
    }

    public DialogBuilder setOnCancelListener(View.OnClickListener onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether the confirm button can be pressed. */
    public boolean isSubmit() {
        return submit;
    }

    public DialogBuilder setSubmit(boolean submit) {
        this.submit = submit;
        return this;
    }
}
