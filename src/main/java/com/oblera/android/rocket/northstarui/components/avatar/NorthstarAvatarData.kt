package com.oblera.android.rocket.northstarui.components.avatar

/**
 * Data class to be used, along with NorthstarAvatarInterface to set up an avatar
 */
data class NorthstarAvatarData(
    override var id: String,
    override var name: String,
    override var image: String,
    override var size: Int = NorthstarAvatar.SIZE.DEFAULT.value
) : NorthstarAvatarInterface
