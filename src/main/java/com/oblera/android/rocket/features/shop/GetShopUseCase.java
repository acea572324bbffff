/*
 * Turns a shop id into a Single of the matching Shop by delegating to ShopAgent, with a separate
 * validate step that reports bad ids as a failed Completable. Both overrides report every error
 * through the returned stream instead of throwing, and the constructor only hands the schedulers
 * to RxSingleUseCase.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.shop.Shop;
import com.oblera.android.rocket.shop.ShopAgent;
import com.oblera.android.rocket.usecase.NullParamException;
import com.oblera.android.rocket.usecase.ParamPropertyException;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.text.StringsKt;

/**
 * Loads one shop by id. Validation rejects a null id and any blank id.
 */
public final class GetShopUseCase extends RxSingleUseCase<String, Shop> {

	public final ShopAgent shopAgent;

	public GetShopUseCase(ShopAgent shopAgent, ExecutionSchedulers schedulers) {
		super(schedulers);

		this.shopAgent = shopAgent;
	}

	@Override
	public Single<Shop> buildUseCase(String shopId) {
		// A null id never reaches ShopAgent, and a null Single from the agent is treated the same
		// way: both end as a Single failing with NullParamException.
		Single<Shop> shop = shopId != null ? shopAgent.getShopById(shopId) : null;
		return shop != null
				? shop
				: Single.error(new NullParamException("shopId is null"));
	}

	@Override
	public Completable validate(String shopId) {
		// Checks run in order null, then blank, then the base class; for example "   " fails with
		// ParamPropertyException, while "42" gets whatever super.validate returns.
		if (shopId != null) {
			// flags an invalid shop id
			if (StringsKt.isBlank(shopId)) {
				return Completable.error(new ParamPropertyException("invalid shopId"));
			} else {
				Completable validation = super.validate(shopId);
				if (validation != null) {
					return validation;
				}
			}
		}
		return Completable.error(new NullParamException("shopId is null"));
	}
}
