/*
 * Provides the app-wide singletons Hilt cannot build from constructors: Gson, the OkHttp client
 * that adds the session token, Retrofit and the OSmartApi on top of it, the Room database and its
 * two DAOs. The backend's base URL is the system property osmart.base.url when set, else
 * ApiConstants.BASE_URL.
 */
package com.jalrabex.osmart.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.jalrabex.osmart.data.local.AppDatabase
import com.jalrabex.osmart.data.local.dao.OrderDao
import com.jalrabex.osmart.data.local.dao.ProductDao
import com.jalrabex.osmart.data.remote.ApiConstants
import com.jalrabex.osmart.data.remote.AuthInterceptor
import com.jalrabex.osmart.data.remote.OSmartApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("osmart.base.url") ?: ApiConstants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    fun provideOSmartApi(retrofit: Retrofit): OSmartApi = retrofit.create(OSmartApi::class.java)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "osmart.db").build()

    @Provides
    fun provideOrderDao(db: AppDatabase): OrderDao = db.orderDao()

    @Provides
    fun provideProductDao(db: AppDatabase): ProductDao = db.productDao()
}
