/*
 * Hands out Retrofit service proxies, caching them by interface class. They come from one Retrofit
 * instance, built when the companion object is first initialised. getApiService and
 * getResApiService both delegate to getService, so they share one cache.
 */
package com.elrazo.http

class RetrofitManager {
    companion object {

        private val map = mutableMapOf<Class<*>, Any>()

        private val retrofit = RetrofitFactory.factory()

        @Suppress("UNCHECKED_CAST")
        private fun <T> getService(apiClass: Class<T>): T {

            val value = if (map[apiClass] == null) {
                synchronized(RetrofitManager::class.java) {
                    // This caller receives the proxy it just created. That proxy is stored only if
                    // no entry exists for the class yet.
                    retrofit.create(apiClass).also {
                        if (map[apiClass] == null) {
                            map[apiClass] = it as Any
                        }
                    }

                } } else {
                map[apiClass] as T
            }
            return value
        }

        /**
         * @param apiClass Class<T>
         * @return T
         */
        fun <T>getApiService(apiClass: Class<T>): T{
            return getService(apiClass = apiClass)
        }

        /**
         * @param apiClass Class<T>
         * @return T
         */
        fun <T>getResApiService(apiClass: Class<T>): T{
            return getService(apiClass = apiClass)
        }

    }
}
