package app.video.mapper

/**
 * The repository's playlist mapper (app.video2.VideoRepository takes one beside VideoMapper). The
 * repository resolves single videos only, so nothing maps a playlist through it yet.
 */
class PlaylistMapper
