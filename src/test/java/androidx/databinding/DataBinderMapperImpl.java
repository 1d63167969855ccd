package androidx.databinding;

/**
 * Test-side copy of the aggregator the data-binding compiler writes in the app module. The copy in
 * src/main waits on the left-out list for the app mapper; until then this one serves the in-house
 * modules' mappers that the app mapper's collectDependencies names directly, and the app mapper by
 * name as soon as it is built (the mappers are merged by class, so none is added twice). Delete it
 * once src/main's copy joins.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lanrilor.equalizer.musicplayer.DataBinderMapperImpl");
        addMapper(new com.ralveza.intro.DataBinderMapperImpl());
        addMapper(new ralveza.training.localize.helper.DataBinderMapperImpl());
        addMapper(new com.example.crossexchange.DataBinderMapperImpl());
    }
}
