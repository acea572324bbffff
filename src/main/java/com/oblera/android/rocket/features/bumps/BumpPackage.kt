/*
 * Holds one bump package's category, usage counts and metadata. Every field after categoryName may
 * be null.
 */
package com.oblera.android.rocket.features.bumps

data class BumpPackage(
    val packageId: String,
    val categoryId: String,
    val parentCategoryId: String?,
    val categoryName: String,
    val available: Int?,
    val consumed: Int?,
    val createdAt: String?,
    val createdBy: String?,
    val expirationDate: String?,
    val deleted: Boolean?
)
