// Stand-in for the maker's network library (com.sl.network): map and join over a list.
package com.sl.network;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Linq<T> {
    private final List<T> items;

    private Linq(List<T> items) {
        this.items = items;
    }

    public static <T> Linq<T> of(Collection<T> items) {
        return new Linq<>(items == null ? new ArrayList<>() : new ArrayList<>(items));
    }

    public <R> Linq<R> map(Mapper<T, R> mapper) {
        List<R> mapped = new ArrayList<>();
        for (T item : items) {
            mapped.add(mapper.map(item));
        }
        return new Linq<>(mapped);
    }

    public String join(String separator) {
        return TextUtils.join(separator, items);
    }

    public interface Mapper<T, R> {
        R map(T item);
    }
}
