// Stand-in for JetpackMvvm's EventLiveData (JetpackMvvm is not served): a MutableLiveData that does not replay to late observers.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An observer gets only the values set after it started observing, each once; the value held when
 * it registers is not delivered to it.
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    /** How many values have been set so far. */
    private int mVersion;

    @Override
    public void setValue(T value) {
        mVersion++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new EventObserver(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new EventObserver(observer));
    }

    /** Observes for as long as the fragment's view lives. */
    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), observer);
    }

    private class EventObserver implements Observer<T> {

        private final Observer<? super T> mObserver;
        private final int mStartVersion = mVersion;

        EventObserver(Observer<? super T> observer) {
            mObserver = observer;
        }

        @Override
        public void onChanged(T value) {
            if (mVersion > mStartVersion) {
                mObserver.onChanged(value);
            }
        }

        // LiveData looks observers up by equals: removeObserver(observer) finds the wrapper, and
        // observing with the same observer twice adds it once
        @Override
        public boolean equals(Object other) {
            if (other instanceof EventLiveData.EventObserver) {
                other = ((EventLiveData<?>.EventObserver) other).mObserver;
            }
            return mObserver.equals(other);
        }

        @Override
        public int hashCode() {
            return mObserver.hashCode();
        }
    }
}
