/*
 * Holds two navigation arguments, NAME and AGE, and is built only through fromBundle because the
 * constructor is private. fromBundle reads each key from a Bundle or falls back to a default, so
 * both keys are always in the map. The getters read the map back, and equals, hashCode and
 * toString are built on those getters.
 */
package com.sky.leaf.mall.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FragmentBArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private FragmentBArgs() {

    }


    @NonNull
    public static FragmentBArgs fromBundle(@NonNull Bundle bundle) {
        FragmentBArgs __args = new FragmentBArgs();
        // Sets this class's class loader on the Bundle before any value is read from it.
        bundle.setClassLoader(FragmentBArgs.class.getClassLoader());
        if (bundle.containsKey("NAME")) {
            String name;
            name = bundle.getString("NAME");
            // A NAME key that is present but holds null is rejected; only a missing key gets the
            // default "Jerry".
            if (name == null) {
                throw new IllegalArgumentException("Argument \"NAME\" is marked as non-null but was passed a null value.");
            }
            __args.arguments.put("NAME", name);
        } else {
            __args.arguments.put("NAME", "Jerry");
        }
        if (bundle.containsKey("AGE")) {
            int AGE;
            AGE = bundle.getInt("AGE");
            __args.arguments.put("AGE", AGE);
        } else {
            __args.arguments.put("AGE", 12);
        }
        return __args;
    }

    @SuppressWarnings("unchecked")
    public int getAge() {
        // The cast unboxes the stored Integer, which cannot be null because fromBundle always
        // stores AGE.
        return (int) arguments.get("AGE");
    }

    @SuppressWarnings("unchecked")
    public @NonNull
    String getName() {
        return (String) arguments.get("NAME");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FragmentBArgs that = (FragmentBArgs) object;
        if (arguments.containsKey("NAME") != that.arguments.containsKey("NAME")) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (arguments.containsKey("AGE") != that.arguments.containsKey("AGE")) {
            return false;
        }
        return getAge() == that.getAge();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses the usual 31-based combination, with a null name counting as 0, so objects that are
        // equal get the same hash.
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + getAge();
        return result;
    }

    @Override
    public String toString() {
        return "FragmentBArgs{" +
                "NAME=" + getName() +
                ", AGE=" + getAge() +
                "}";
    }
}
