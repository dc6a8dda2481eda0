// Stand-in for LoadSir's SuccessCallback (com.kingja.loadsir): stands for the target itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {

    @Override
    protected int onCreateView() {
        return 0;
    }
}
