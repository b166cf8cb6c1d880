package com.example.ugcswag.reels.videoDetailsV2;

/**
 * The content an item links to, as the catalogue sends it.
 */
public class LinkedContent {
}
