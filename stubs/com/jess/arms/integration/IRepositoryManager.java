// Stand-in for MVPArms' IRepositoryManager: hands out the Retrofit service interfaces.
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
