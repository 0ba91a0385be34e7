package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's merged mapper, the one DataBindingUtil uses. The module mappers are loaded by class
 * name, as feature mappers are; a module whose mapper is not in the build is skipped. Each
 * mapper's dependencies are added after it, once per class, and the mappers are asked in that
 * order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Mappers are loaded in this order, and the first one that knows a layout or id answers. The
     * order here decides which module wins when two know the same one.
     */
    private static final String[] MODULE_MAPPERS = {
            "com.home.activity.DataBinderMapperImpl",
            "com.game.sign_in.DataBinderMapperImpl",
            "com.common.withdraw.DataBinderMapperImpl",
            "com.common.withdrawpage.DataBinderMapperImpl",
            "com.garrilix.common.DataBinderMapperImpl",
            "com.example.library_mvvm.DataBinderMapperImpl",
    };

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    /**
     * Classes already taken in. A mapper listed again, by another module or through a cycle of
     * dependencies, is skipped.
     */
    private final Set<Class<?>> mAdded = new HashSet<>();

    public DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            Class<?> type;
            try {
                type = Class.forName(name);
            } catch (ClassNotFoundException e) {
                // A module that isn't in this build has no mapper class, so it is left out instead
                // of failing.
                continue;
            }
            try {
                addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // A class that is present but can't be created stops construction here, so its
                // layouts are never left unbound without notice.
                throw new IllegalStateException("Cannot create " + name, e);
            }
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        // The class is marked before its dependencies are walked, so a cycle ends here. A mapper
        // named by two modules keeps the place it got first, as with the three library mappers
        // listed by both common and library_mvvm.
        if (!mAdded.add(mapper.getClass())) {
            return;
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            // A null result means this mapper doesn't know layoutId, so the next one is asked.
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 is every mapper's "unknown tag" answer, so it can never stand for a layout.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
