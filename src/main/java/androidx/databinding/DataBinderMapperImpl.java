package androidx.databinding;

/**
 * The app's root binding mapper, as the data binding compiler generates it. The app module's
 * mapper (com.elrazo.quicksign.DataBinderMapperImpl) lists every module's mapper; until every
 * module is in the build, the mappers of the built modules are added here instead.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrazo.login.DataBinderMapperImpl());
    addMapper(new com.elrazo.main.DataBinderMapperImpl());
    addMapper(new com.elrazo.netin.DataBinderMapperImpl());
    addMapper(new com.elrazo.inquiry.DataBinderMapperImpl());
    addMapper(new com.elrazo.merc_change.DataBinderMapperImpl());
    addMapper(new com.elrazo.common.DataBinderMapperImpl());
    addMapper(new com.elrazo.personal.DataBinderMapperImpl());
    addMapper(new com.elrazo.merc_manage.DataBinderMapperImpl());
  }
}
