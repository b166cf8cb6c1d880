/*
 * Use as CategoryParser.get().forGateway(g).fromResponse(r). get() makes a fresh parser on each
 * call, so gateway settings are never shared.
 */
package com.example.ugcswag.reels.networkRequestManager

import com.example.ugcswag.reels.baseCategoryModel.BaseCategory
import com.example.ugcswag.reels.ralrirexCategoryServices.RalrirexCategory
import retrofit2.Response

/**
 * Turns the category service's answer into the screen's categories; a failure gives none.
 */
class CategoryParser private constructor() {
    private var gateway: String? = null

    fun forGateway(gateway: String?): CategoryParser {
        this.gateway = gateway
        return this
    }

    /**
     * An unsuccessful response, a null body or null data all give an empty list.
     */
    fun fromResponse(response: Response<RalrirexCategory>): List<BaseCategory> =
        if (response.isSuccessful) response.body()?.data ?: emptyList() else emptyList()

    /**
     * Every error maps to an empty list.
     */
    fun fromError(t: Throwable): List<BaseCategory> = emptyList()

    companion object {
        fun get(): CategoryParser = CategoryParser()
    }
}
