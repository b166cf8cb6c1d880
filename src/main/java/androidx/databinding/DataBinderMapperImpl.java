package androidx.databinding;

/**
 * The app's merged data-binding mapper, generated with the app: DataBindingUtil loads it by this
 * name. The ugc mapper brings in, through its dependencies, the reels mapper and the library's.
 * The app's own mapper (com.evberen.ott.DataBinderMapperImpl) comes first.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evberen.ott.DataBinderMapperImpl());
        addMapper(new com.example.ugcswag.reels.DataBinderMapperImpl());
    }
}
